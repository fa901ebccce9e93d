/*
 * Builds Kotlin reflection objects for callable references, classes and types, backed by the maps
 * in ReflectionCaches. The function and property methods wrap each reference's name, signature and
 * bound receiver around its owning container. renderFunction reads the Metadata annotation on a
 * function's class, parses the encoded bytes into a FunctionProto, deserializes that into a
 * descriptor and renders a signature string. When no usable metadata is found, it defers to the
 * base class. typeOf reuses cached type objects for class-based classifiers and builds a fresh
 * type for any other classifier.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;
import kotlin.Pair;

public class KotlinReflectionFactory extends BaseReflectionFactory {
    /**
     * Any other owner, including null since instanceof is false for null, maps to
     * EmptyContainer.INSTANCE, so callers always get a non-null container.
     */
    public static DeclarationContainerImpl ownerOf(CallableReference reference) {
        DeclarationContainer owner = reference.getOwner();
        return owner instanceof DeclarationContainerImpl ? (DeclarationContainerImpl) owner : EmptyContainer.INSTANCE;
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedFunction function(FunctionReference reference) {
        return new ReflectedFunctionImpl(ownerOf(reference), reference.getName(), reference.getSignature(), null, reference.getBoundReceiver());
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedClassifier createClass(Class cls) {
        return ReflectionCaches.getOrCreateClass(cls);
    }

    @Override // unnamed.BaseReflectionFactory
    public final DeclarationContainer createContainer(Class cls) {
        // Throws NullPointerException on a null class before the cache lookup.
        cls.getClass();
        return (DeclarationContainer) ReflectionCaches.containerCache.get(cls);
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedMutableProperty mutableProperty(MutablePropertyReference reference) {
        return new ReflectedMutablePropertyImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedProperty property(PropertyReference reference) {
        return new ReflectedPropertyImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedExtensionProperty extensionProperty(ExtensionPropertyReference reference) {
        return new ReflectedExtensionPropertyImpl(ownerOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override // unnamed.BaseReflectionFactory
    public final String renderFunction(FunctionBase function) {
        try {
            // The annotation is read from the runtime class of the function object; a class
            // without it goes straight to the base renderer.
            Metadata metadata = (Metadata) function.getClass().getAnnotation(Metadata.class);
            ReflectedFunctionImpl functionImpl = null;
            if (metadata != null) {
                String[] d1 = metadata.d1();
                // An empty d1 array counts as missing metadata.
                if (d1.length == 0) {
                    d1 = null;
                }
                if (d1 != null) {
                    String[] d2 = metadata.d2();
                    // The same stream is read first by the name resolver and then by the function
                    // message parser, so these reads must stay in this order.
                    ByteArrayInputStream stream = new ByteArrayInputStream(MetadataBytes.decodeBytes(d1));
                    NameResolver nameResolver = MetadataReader.readNameResolver(stream, d2);
                    ExtensionRegistry extensionRegistry = MetadataReader.EXTENSION_REGISTRY;
                    MessageParser parser = FunctionProto.PARSER;
                    CodedInput input = new CodedInput(stream);
                    ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(input, extensionRegistry);
                    try {
                        // The parse must have ended cleanly on tag 0; otherwise the partly parsed
                        // message is attached to the exception before it is rethrown.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtoException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    // A message that lacks required fields is rejected the same way, carrying the
                    // partial message.
                    if (!message.isInitialized()) {
                        Throwable cause = new UninitializedMessageException();
                        InvalidProtoException e = new InvalidProtoException(cause.getMessage());
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    FunctionProto proto = (FunctionProto) message;
                    // The xi flag with value 8 is passed as the version's flag alongside mv.
                    MetadataVersion version = new MetadataVersion(metadata.mv(), (metadata.xi() & 8) != 0);
                    // requireNonNull throws if the proto carries no type table.
                    FunctionDescriptor descriptor = (FunctionDescriptor) ReflectionSupport.deserializeToDescriptor(function.getClass(), proto, nameResolver, new TypeTable(Objects.requireNonNull(proto.typeTable)), version, FunctionLoader.INSTANCE);
                    // The descriptor-based instance has EmptyContainer as its owner, not the
                    // function's real container.
                    functionImpl = new ReflectedFunctionImpl(EmptyContainer.INSTANCE, descriptor);
                }
            }
            if (functionImpl != null) {
                // If asFunctionImpl gives null, rendering falls through to the base class.
                ReflectedFunctionImpl resolved = ReflectionSupport.asFunctionImpl(functionImpl);
                if (resolved != null) {
                    DescriptorRenderer renderer = ReflectionRenderer.RENDERER;
                    CallableDescriptor callable = resolved.getDescriptor();
                    StringBuilder builder = new StringBuilder();
                    // The result is the receivers, then the parameters in parentheses separated by
                    // ", ", then " -> " and the rendered return type.
                    ReflectionRenderer.appendReceivers(callable, builder);
                    List parameters = callable.getValueParameters();
                    parameters.getClass();
                    CollectionsUtil.joinTo(parameters, builder, ", ", "(", ")", ParameterRenderFunction.INSTANCE, 48);
                    StringBuilder result = builder.append(" -> ");
                    KotlinType returnType = callable.getReturnType();
                    returnType.getClass();
                    return result.append(ReflectionRenderer.RENDERER.renderType(returnType)).toString();
                }
            }
            return super.renderFunction(function);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.BaseReflectionFactory
    public final String renderLambda(LambdaBase lambda) {
        // Lambdas are rendered exactly like functions.
        return renderFunction(lambda);
    }

    @Override // unnamed.BaseReflectionFactory
    public final ReflectedType typeOf(ReflectedClassifier classifier, List arguments, boolean nullable) {
        if (classifier instanceof ClassBasedContainer) {
            Class javaClass = ((ClassBasedContainer) classifier).getJavaClass();
            // Types without arguments come from two per-class caches, one for nullable and one for
            // non-nullable.
            if (arguments.isEmpty()) {
                return nullable ? (ReflectedType) ReflectionCaches.nullableTypeCache.get(javaClass) : (ReflectedType) ReflectionCaches.typeCache.get(javaClass);
            }
            // Generic types are cached per class, keyed by the pair of argument list and
            // nullability, so equal argument lists share one type object.
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) ReflectionCaches.genericTypeCache.get(javaClass);
            Pair pair = new Pair(arguments, Boolean.valueOf(nullable));
            Object obj = concurrentHashMap.get(pair);
            if (obj == null) {
                ReflectedTypeImpl type = TypeFactory.createType(ReflectionCaches.getOrCreateClass(javaClass), arguments, nullable, EmptyList.INSTANCE);
                // If two threads race, putIfAbsent keeps the first stored type and both callers
                // return that same object.
                Object putIfAbsent = concurrentHashMap.putIfAbsent(pair, type);
                obj = putIfAbsent == null ? type : putIfAbsent;
            }
            return (ReflectedType) obj;
        }
        // Classifiers that are not class-based get a new, uncached type on each call.
        return TypeFactory.createType(classifier, arguments, nullable, Collections.EMPTY_LIST);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
