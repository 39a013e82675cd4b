import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the project's sources into the folder that kotlinc and javac compile, leaving out the files that
 * the build does not hold yet. Run with the JDK's source launcher: java tools/SourceSet.java key=value...
 *   src=DIR       the sources (src/main/java)
 *   out=DIR       where the kept files go (emptied first)
 *   excludes=FILE one path below src a line, or a folder ending in '/'; '#' starts a comment
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Map<String, String> o = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        Path src = Paths.get(o.get("src")), out = Paths.get(o.get("out"));
        List<String> excludes = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(o.get("excludes")))) {
            String s = line.replaceAll("#.*", "").trim();
            if (!s.isEmpty()) excludes.add(s);
        }
        Set<String> files = new HashSet<>(), dirs = new HashSet<>();
        for (String e : excludes) (e.endsWith("/") ? dirs : files).add(e);
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int kept = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                boolean out1 = files.contains(rel) || dirs.stream().anyMatch(rel::startsWith);
                if (out1) { left++; continue; }
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                kept++;
            }
        }
        System.out.println("SourceSet: " + kept + " files in the build, " + left + " left out");
    }
}
