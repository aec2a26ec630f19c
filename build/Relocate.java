// Build tool run by build/prepare.sh: rewrites the Kotlin Android Extensions compiler plugin, which
// is built for kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij.*), for the unshaded
// compiler that kotlin-maven-plugin runs (com.intellij.*), and makes its removal report return at
// once so that the synthetic view accessors it registers afterwards take effect.
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Copies the jar at the first argument to the path at the second, entry by entry in source order.
 * Each .class entry goes reader, then ClassRemapper, then skipRemovedError, then writer, so the
 * method filter sees names already moved out of SHADED. All other entries, manifest and resources
 * included, are written back byte for byte. Each new ZipEntry carries only the name, and
 * ZipOutputStream works out the size and CRC again from the bytes written.
 */
public class Relocate {
    static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only the prefix changes: org/jetbrains/kotlin/com/intellij/psi/PsiElement
                // becomes com/intellij/psi/PsiElement, and a name outside SHADED comes back as it
                // was.
                return name.startsWith(SHADED) ? "com/intellij/" + name.substring(SHADED.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // ZipInputStream stops reading at the end of the current entry, so data holds
                // exactly one entry's bytes.
                byte[] data = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0, ASM computes neither frames nor maxima, so every method keeps
                    // the values it was read with.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(skipRemovedError(writer), remapper), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static ClassVisitor skipRemovedError(ClassVisitor next) {
        return new ClassVisitor(Opcodes.ASM9, next) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                // Matching is by name only, so every overload called reportRemovedError gets the
                // empty body.
                if (!name.equals("reportRemovedError")) {
                    return mv;
                }
                mv.visitCode();
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 2);
                mv.visitEnd();
                // Returning null lets ClassRemapper pass null back to the reader, which then skips
                // the old body, so only the bare RETURN above reaches the writer.
                return null;
            }
        };
    }
}
