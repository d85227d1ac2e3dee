// Rewrites AARs built for the old support library to AndroidX in place, as Gradle's Jetifier would.
// Run by build/prepare.sh: java -cp <jetifier-processor> build/Jetify.java <aar>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Command-line entry with no options: every argument is an AAR path, and each one is rewritten in
 * place.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // Finds the processor factory by reflection on the Companion's class; the parameter types
        // listed here must match that method exactly, or getMethod throws NoSuchMethodException.
        Method create = Processor.Companion.getClass().getMethod("createProcessor3$default",
                Processor.Companion.getClass(), com.android.tools.build.jetifier.core.config.Config.class,
                boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class,
                int.class, Object.class);
        // Invoked like a static method, with the Companion passed as the first argument and the
        // library's default configuration.
        Processor processor = (Processor) create.invoke(null, Processor.Companion,
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null, 0x7E, null);
        Set<FileMapping> mappings = new HashSet<>();
        for (String path : args) {
            File aar = new File(path);
            // Each AAR is first written beside itself as <path>.jetified, so input and output are
            // separate files.
            mappings.add(new FileMapping(aar, new File(path + ".jetified")));
        }
        Method transform = Processor.class.getMethod("transform2$default", Processor.class, Set.class,
                boolean.class, boolean.class, int.class, Object.class);
        // One transform call handles all the mappings together.
        transform.invoke(null, processor, mappings, false, false, 6, null);
        for (String path : args) {
            File out = new File(path + ".jetified");
            // Only outputs that exist replace their input; an AAR with no written output keeps its
            // original contents.
            if (out.exists()) {
                // REPLACE_EXISTING lets the move overwrite the original AAR.
                Files.move(out.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
