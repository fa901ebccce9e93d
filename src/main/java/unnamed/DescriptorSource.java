/*
 * Interface for elements that expose descriptor data, a copy of themselves and their container.
 */
package unnamed;

public interface DescriptorSource extends DescriptorElement {
    DescriptorData getDescriptor();

    DescriptorSource copy();

    DescriptorContainer getContainer();
}
