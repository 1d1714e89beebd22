// Rewrites class references in a jar by name prefix (as Jetifier does for support -> androidx).
// Usage: java -cp asm.jar:asm-commons.jar Remap.java in.jar out.jar from/prefix=to/prefix ...
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    public static void main(String[] args) throws IOException {
        // LinkedHashMap keeps the argument order, and map returns on the first matching prefix, so
        // the earlier of two overlapping prefixes wins. For example, with a/=x/ given before
        // a/b/=y/, the name a/b/C becomes x/b/C.
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 keeps any later '=' inside the target. An argument with no '=' gives
            // a one-element array, so pair[1] throws ArrayIndexOutOfBoundsException and the run
            // stops.
            String[] pair = args[i].split("=", 2);
            prefixes.put(pair[0], pair[1]);
        }
        Remapper remapper = new Remapper() {
            // Names arrive as slash-separated internal names and are matched as plain strings, so
            // com/x also matches com/xy/Foo.
            @Override public String map(String name) {
                for (Map.Entry<String, String> e : prefixes.entrySet())
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    // Flag 0 makes the writer compute neither max stack nor frames. The values
                    // read are passed through with types remapped, which is enough because
                    // renaming types leaves the stack use unchanged.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                    // Strips the six characters of ".class" and maps the path as an internal name,
                    // so com/x/Foo.class becomes org/y/Foo.class. Other entries keep their names,
                    // and only the name is carried to the new entry.
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                }
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
            }
        }
    }
}
