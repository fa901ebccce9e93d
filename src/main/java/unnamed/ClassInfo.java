package unnamed;

/** A class; ClassModel implements it. */
public interface ClassInfo extends ClassifierModel {
}
