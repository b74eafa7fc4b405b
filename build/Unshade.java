import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Maven Central serves the parcelize compiler plugin only for kotlin-compiler-embeddable, which
 * keeps IntelliJ's classes under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs
 * kotlin-compiler, which keeps them under com.intellij. This copies the plugin jar (args[0]) to
 * args[1] with those class names moved back.
 */
public class Unshade {
  private static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

  public static void main(String[] args) throws Exception {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        return name.startsWith(SHADED) ? name.substring("org/jetbrains/kotlin/".length()) : name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Path.of(args[0])));
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Path.of(args[1])))) {
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        byte[] bytes = in.readAllBytes();
        if (entry.getName().endsWith(".class")) {
          ClassWriter writer = new ClassWriter(0);
          new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
          bytes = writer.toByteArray();
        }
        out.putNextEntry(new ZipEntry(entry.getName()));
        out.write(bytes);
      }
    }
  }
}
