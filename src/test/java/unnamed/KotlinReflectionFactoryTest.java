/*
 * Tests KotlinReflectionFactory in three areas: turning callable references into reflected
 * members, caching classifiers, containers and types, and rendering a function object's type.
 * Rendering reads the kotlin Metadata annotation on the object's class, so the nested classes
 * below differ only in that annotation. Some annotations must equal those of the named stdlib
 * classes, which one test verifies field by field. Others are hand-made to reach platform types,
 * aliases, a type table and an alternative encoding, or are malformed so decoding fails with
 * InvalidProtoException. Classes without usable metadata check the fallback rendering.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KotlinReflectionFactoryTest {
    /**
     * A fresh factory per test instance. The class cache is not tied to it, since a second factory
     * returns the same classifier.
     */
    private final KotlinReflectionFactory factory = new KotlinReflectionFactory();

    /** A function object whose class carries (or lacks) the metadata under test. */
    abstract static class Fn implements FunctionBase {
        /**
         * Identity invoke, so each subclass needs nothing but its annotation.
         */
        @Override
        public Object invoke(Object argument) {
            return argument;
        }
    }

    // Copy of kotlin.text.StringsKt__IndentKt$getIndentFunction$1
    @Metadata(mv = {1, 9, 0}, k = 3, xi = 48, d1 = {"\000\012\012\000\012\002\020\016\012\002\010\002\020\000\032\0020\0012\006\020\002\032\0020\001H\012\242\006\002\010\003"}, d2 = {"<anonymous>", "", "line", "invoke"})
    static final class Indent extends Fn {
    }

    // Copy of kotlin.text.StringsKt__StringsKt$rangesDelimitedBy$1
    @Metadata(mv = {1, 9, 0}, k = 3, xi = 48, d1 = {"\000\022\012\000\012\002\030\002\012\002\020\010\012\002\020\015\012\002\010\002\020\000\032\020\022\004\022\0020\002\022\004\022\0020\002\030\0010\001*\0020\0032\006\020\004\032\0020\002H\012\242\006\002\010\005"}, d2 = {"<anonymous>", "Lkotlin/Pair;", "", "", "currentIndex", "invoke"})
    static final class Ranges extends LambdaBase {
        // Ranges extends LambdaBase rather than Fn, so it supplies its own invoke and is rendered
        // through renderLambda.
        @Override
        public Object invoke(Object argument) {
            // Returns the argument unchanged, like Fn.
            return argument;
        }
    }

    // Copy of kotlin.io.FilesKt__UtilsKt$copyRecursively$1
    @Metadata(mv = {1, 9, 0}, k = 3, xi = 48, d1 = {"\000\024\012\000\012\002\020\001\012\000\012\002\030\002\012\000\012\002\030\002\012\000\020\000\032\0020\0012\006\020\002\032\0020\0032\006\020\004\032\0020\005H\012\242\006\002\010\006"}, d2 = {"<anonymous>", "", "<anonymous parameter 0>", "Ljava/io/File;", "exception", "Ljava/io/IOException;", "invoke"})
    static final class Copy extends Fn {
    }

    // Copy of kotlin.text.Regex$special$$inlined$fromInt$1 (a platform type T!)
    @Metadata(mv = {1, 9, 0}, k = 3, xi = 48, d1 = {"\000\024\012\000\012\002\020\013\012\000\012\002\030\002\012\002\020\020\012\002\010\005\020\000\032\0020\001\"\024\010\000\020\002\030\001*\0020\003*\010\022\004\022\002H\0020\0042\016\020\005\032\012 \006*\004\030\001H\002H\002H\012\242\006\004\010\007\020\010\250\006\011"}, d2 = {"<anonymous>", "", "T", "Lkotlin/text/FlagEnum;", "", "it", "kotlin.jvm.PlatformType", "invoke", "(Ljava/lang/Enum;)Ljava/lang/Boolean;", "kotlin/text/RegexKt$fromInt$1$1"})
    static final class FromInt extends Fn {
    }

    // Copy of kotlin.io.path.PathsKt__PathRecursiveFunctionsKt$copyToRecursively$1 (a type alias)
    @Metadata(mv = {1, 9, 0}, k = 3, xi = 48, d1 = {"\000\032\012\000\012\002\020\001\012\000\012\002\030\002\012\002\010\002\012\002\030\002\012\002\030\002\012\000\020\000\032\0020\0012\006\020\002\032\0020\0032\006\020\004\032\0020\0032\012\020\005\032\0060\006j\002`\007H\012\242\006\002\010\010"}, d2 = {"<anonymous>", "", "<anonymous parameter 0>", "Ljava/nio/file/Path;", "<anonymous parameter 1>", "exception", "Ljava/lang/Exception;", "Lkotlin/Exception;", "invoke"})
    static final class PathCopy extends Fn {
    }

    // Copy of kotlin.text.Regex$Companion: class metadata, not a function.
    @Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\000\"\012\002\030\002\012\002\020\000\012\002\010\002\012\002\020\010\012\002\010\002\012\002\020\016\012\002\010\003\012\002\030\002\012\000\010\206\003\030\0002\0020\001B\007\010\002\242\006\002\020\002J\020\020\003\032\0020\0042\006\020\005\032\0020\004H\002J\016\020\006\032\0020\0072\006\020\010\032\0020\007J\016\020\011\032\0020\0072\006\020\010\032\0020\007J\016\020\012\032\0020\0132\006\020\010\032\0020\007\250\006\014"}, d2 = {"Lkotlin/text/Regex$Companion;", "", "()V", "ensureUnicodeCase", "", "flags", "escape", "", "literal", "escapeReplacement", "fromLiteral", "Lkotlin/text/Regex;", "kotlin-stdlib"})
    static final class Companion extends Fn {
    }

    // Hand-made: parameters (Int) -> String, (String.() -> Unit)?, List<*>, List<in Int>; return type from a
    // type table whose entries are all nullable.
    @Metadata(k = 3, d1 = {"\000\026\012\000\012\002\020\016\012\002\020\010\012\002\020\002\012\002\020 \012\002\010\006\020\0002\022\020\007\032\016\022\004\022\0020\002\022\004\022\0020\0010\0052\031\020\010\032\025\022\004\022\0020\001\022\004\022\0020\0030\005\030\001\242\006\002\010\0062\012\020\011\032\006\022\002\010\0030\0042\016\020\012\032\012\022\006\010\000\022\0020\0020\0048\000\362\001\006\012\0020\001\020\000"}, d2 = {"<anonymous>", "", "", "", "", "kotlin/Function1", "kotlin/ExtensionFunctionType", "f", "g", "h", "i"})
    static final class FunctionTypes extends Fn {
    }

    // Hand-made: parameters (MutableList<String!>..List<String!>?), (Array<String!>..Array<out String!>?) and
    // suspend (Int) -> String, stored as Function2<Int, Continuation<String>, Any?>; strings 3 on are predefined.
    @Metadata(k = 3, d1 = {"\000 \012\002\010\003\012\002\020!\012\002\020 \012\002\020\016\012\002\020\021\012\002\020\010\012\002\020\000\012\002\020\002\020\0002$\020\000\032 \022\012\022\010*\004\030\0010\0050\005*\020\022\012\022\010*\004\030\0010\0050\005\030\0010\0040\0032&\020\000\032\042\022\012\022\010*\004\030\0010\0050\005*\022\022\014\010\001\022\010*\004\030\0010\0050\005\030\0010\0060\0062\042\020\000\032\036\010\001\022\004\022\0020\007\022\012\022\010\022\004\022\0020\0050\002\022\006\022\004\030\0010\0100\001\032\0020\011"}, d2 = {"<anonymous>", "kotlin/Function2", "kotlin/coroutines/Continuation"})
    static final class JavaTypes extends Fn {
    }

    // Indent's bytes in the legacy 7-bit encoding.
    @Metadata(k = 3, d1 = {"\013\025\001Q!\001\005\010\013\005!\021\001\003\001\016\003a\005\021d\001\005\002\033\005A\012\001J\003R\007\005!\031\001"}, d2 = {"<anonymous>", "", "line", "invoke"})
    static final class SevenBit extends Fn {
    }

    // A string table claiming 10 bytes but holding 2.
    @Metadata(k = 3, d1 = {"\000\012\012\000"}, d2 = {"<anonymous>"})
    static final class Truncated extends Fn {
    }

    // An empty string table, then an end-group tag where the function should start.
    @Metadata(k = 3, d1 = {"\000\000\014"}, d2 = {})
    static final class EndGroup extends Fn {
    }

    /**
     * Metadata with no d1 at all, so there is nothing to decode and rendering must use the base
     * form.
     */
    @Metadata(k = 3, d2 = {})
    static final class NoData implements FunctionBase {
        // NoData implements FunctionBase directly. The expected fallback text is that interface's
        // class name.
        @Override
        public Object invoke(Object argument) {
            return argument;
        }
    }

    /**
     * Has no metadata annotation. Implementing Function2 makes the fallback show Function2 with
     * its Java type arguments in order.
     */
    static final class Plain implements Function2<String, Integer, Object>, FunctionBase {
        @Override
        public Object invoke(Object argument) {
            return argument;
        }

        /**
         * The two-argument invoke is required by Function2. It is never called here.
         */
        @Override
        public Object invoke(String text, Integer count) {
            return text;
        }
    }

    /**
     * Empty class used as the owner of references and as the classifier behind the cached types.
     */
    static final class Owner {
    }

    @Test
    public void referencesBecomeReflectedObjectsWithTheirOwnerNameSignatureAndReceiver() {
        // Each reference is an anonymous subclass. The receiver "abc", owner String.class, name,
        // signature and flags 0 are expected back as container, name, signature and bound
        // receiver.
        ReflectedMember function = (ReflectedMember) factory.function(new FunctionReference(1, "abc", String.class, "length", "length()I", 0) {
        });
        ReflectedMember property = (ReflectedMember) factory.property(new PropertyReference(null, Owner.class, "top", "getTop()I", 1) {
        });
        // Bound receiver 7 with flags 0, so the owner is expected as a class container rather than
        // a package one.
        ReflectedMember mutable = (ReflectedMember) factory.mutableProperty(new MutablePropertyReference(7, Owner.class, "size", "getSize()I", 0) {
        });
        // A reference with no receiver and no owner gets EmptyContainer as its container, and its
        // receiver stays null.
        ReflectedMember extension = (ReflectedMember) factory.extensionProperty(new ExtensionPropertyReference(null, null, "local", "getLocal(I)I", 0) {
        });
        assertEquals(Arrays.asList(factory.createClass(String.class), "length", "length()I", "abc"),
                Arrays.asList(function.container, function.name, function.signature, function.boundReceiver));
        // Flag bit 0: a top-level property, owned by its file's package container.
        assertSame(factory.createContainer(Owner.class), property.container);
        assertEquals(Arrays.asList(factory.createClass(Owner.class), "size", "getSize()I", 7),
                Arrays.asList(mutable.container, mutable.name, mutable.signature, mutable.boundReceiver));
        assertEquals(Arrays.asList(EmptyContainer.INSTANCE, "local", "getLocal(I)I", null),
                Arrays.asList(extension.container, extension.name, extension.signature, extension.boundReceiver));
    }

    @Test
    public void createClassGivesOneCachedClassifierPerClass() {
        // One classifier per Java class, shared across factory instances. It is also a class-based
        // container exposing the same Java class.
        ReflectedClassifier classifier = factory.createClass(Owner.class);
        assertSame(classifier, new KotlinReflectionFactory().createClass(Owner.class));
        assertNotSame(classifier, factory.createClass(String.class));
        assertSame(Owner.class, ((ClassBasedContainer) classifier).getJavaClass());
    }

    @Test
    public void createContainerGivesOneCachedContainerPerClassAndRejectsNull() {
        // Containers are cached apart from classifiers, so one Java class yields two distinct
        // objects. A null class throws NullPointerException.
        DeclarationContainer container = factory.createContainer(Owner.class);
        assertSame(container, factory.createContainer(Owner.class));
        assertNotSame(container, factory.createClass(Owner.class));
        assertThrows(NullPointerException.class, () -> factory.createContainer(null));
    }

    @Test
    public void typeOfCachesClassBackedTypesAndNoOthers() {
        ReflectedClassifier owner = factory.createClass(Owner.class);
        // Types over a factory-made classifier are cached by classifier, arguments and
        // nullability. The nullable and non-null forms are separate entries.
        ReflectedType plain = factory.typeOf(owner, List.of(), false);
        ReflectedType nullable = factory.typeOf(owner, List.of(), true);
        assertSame(plain, factory.typeOf(owner, List.of(), false));
        assertSame(nullable, factory.typeOf(owner, List.of(), true));
        assertNotSame(plain, nullable);
        // List.of and Arrays.asList with equal contents hit the same entry, so argument lists are
        // compared by equality, not identity.
        ReflectedTypeImpl generic = (ReflectedTypeImpl) factory.typeOf(owner, List.of(plain), true);
        assertSame(generic, factory.typeOf(owner, Arrays.asList(plain), true));
        assertNotSame(generic, factory.typeOf(owner, List.of(plain), false));
        assertEquals(Arrays.asList(owner, List.of(plain), true), Arrays.asList(generic.classifier, generic.arguments, generic.nullable));
        // A classifier the factory did not create gets a new type object on every call.
        ReflectedClassifier other = new ReflectedClassifier() {
        };
        assertNotSame(factory.typeOf(other, List.of(), false), factory.typeOf(other, List.of(), false));
    }

    @Test
    public void renderFunctionRendersTheMetadataOfTheObjectsClass() {
        // Rendering covers a plain function type, a lambda whose receiver becomes an extension
        // receiver with a nullable Pair result, and a function returning Nothing.
        assertEquals("(kotlin.String) -> kotlin.String", factory.renderFunction(new Indent()));
        assertEquals("kotlin.CharSequence.(kotlin.Int) -> kotlin.Pair<kotlin.Int, kotlin.Int>?", factory.renderLambda(new Ranges()));
        assertEquals("(java.io.File, java.io.IOException) -> kotlin.Nothing", factory.renderFunction(new Copy()));
    }

    @Test
    public void theCopiedAnnotationsAreTheStdlibClassesOwn() throws Exception {
        // Each nested class is paired with the stdlib class its comment names. Class.forName
        // throws if the runtime stdlib lacks that class, which fails the test.
        Class[][] pairs = {{Indent.class, Class.forName("kotlin.text.StringsKt__IndentKt$getIndentFunction$1")},
                {Ranges.class, Class.forName("kotlin.text.StringsKt__StringsKt$rangesDelimitedBy$1")},
                {Copy.class, Class.forName("kotlin.io.FilesKt__UtilsKt$copyRecursively$1")},
                {FromInt.class, Class.forName("kotlin.text.Regex$special$$inlined$fromInt$1")},
                {PathCopy.class, Class.forName("kotlin.io.path.PathsKt__PathRecursiveFunctionsKt$copyToRecursively$1")},
                {Companion.class, Class.forName("kotlin.text.Regex$Companion")}};
        for (Class[] pair : pairs) {
            Metadata copy = (Metadata) pair[0].getAnnotation(Metadata.class);
            Metadata real = (Metadata) pair[1].getAnnotation(Metadata.class);
            // d1, d2 and k must match exactly, so the render tests run on metadata the stdlib
            // itself carries.
            assertArrayEquals(real.d1(), copy.d1());
            assertArrayEquals(real.d2(), copy.d2());
            assertEquals(real.k(), copy.k());
        }
    }

    @Test
    public void platformTypesAliasesFunctionTypesTheTypeTableAndSevenBitDataRender() {
        // Platform types render with a trailing "!".
        assertEquals("(T!) -> kotlin.Boolean", factory.renderFunction(new FromInt()));
        // A type alias renders with its expansion inside a comment-style suffix.
        assertEquals("(java.nio.file.Path, java.nio.file.Path, kotlin.Exception /* = java.lang.Exception */) -> kotlin.Nothing",
                factory.renderFunction(new PathCopy()));
        // This case exercises function types, an extension function type marked nullable, a star
        // projection and an in projection. The type table applies to the return type, which comes
        // out nullable.
        assertEquals("((kotlin.Int) -> kotlin.String, (kotlin.String.() -> kotlin.Unit)?, kotlin.collections.List<*>, "
                + "kotlin.collections.List<in kotlin.Int>) -> kotlin.String?", factory.renderFunction(new FunctionTypes()));
        // Data in the alternative encoding must render the same as Indent's.
        assertEquals("(kotlin.String) -> kotlin.String", factory.renderFunction(new SevenBit()));
        // Flexible Java types render with (Mutable), (out) and "!". The suspend function is shown
        // in suspend form rather than as the Function2 with a Continuation that stores it.
        assertEquals("(kotlin.collections.(Mutable)List<kotlin.String!>!, kotlin.Array<(out) kotlin.String!>!, suspend (kotlin.Int) "
                + "-> kotlin.String) -> kotlin.Unit", factory.renderFunction(new JavaTypes()));
    }

    @Test
    public void noMetadataOrEmptyD1FallsBackToTheBaseRendering() {
        // With no metadata, the object's generic interface is rendered with Java type names.
        assertEquals("Function2<java.lang.String, java.lang.Integer, java.lang.Object>", factory.renderFunction(new Plain()));
        // With metadata but an empty d1, the fallback is the first implemented interface's class
        // name.
        assertEquals("interface unnamed.FunctionBase", factory.renderFunction(new NoData()));
    }

    @Test
    public void classMetadataEndGroupOrTruncatedDataFailsAsAnInvalidProto() {
        // Class metadata (k 1) decoded as a function lacks required fields. The exception carries
        // the partly built message, which is still uninitialized.
        InvalidProtoException error = assertThrows(InvalidProtoException.class, () -> factory.renderFunction(new Companion()));
        assertEquals("Message was missing required fields.  (Lite runtime could not determine which fields were missing).", error.getMessage());
        assertEquals(false, error.unfinishedMessage.isInitialized());
        // An end-group tag where the function should start gives the end-group error. The partial
        // message is a FunctionProto.
        error = assertThrows(InvalidProtoException.class, () -> factory.renderFunction(new EndGroup()));
        assertEquals("Protocol message end-group tag did not match expected tag.", error.getMessage());
        assertTrue(error.unfinishedMessage instanceof FunctionProto);
        // The string table declares more bytes than the data holds. Only the exception type is
        // checked here.
        assertThrows(InvalidProtoException.class, () -> factory.renderFunction(new Truncated()));
    }
}
