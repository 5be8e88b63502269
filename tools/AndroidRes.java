/*
 * Prepares Android resources for compilation and Robolectric tests in one run. main parses its
 * key=value arguments into the shared map arg, then calls the steps in a fixed order: unpack AARs
 * and copy their jars into the classes directory, collect ids from hand-written R.java files, turn
 * each R field back into its real resource name for an aapt2 stable-ids file, compile and link all
 * resources, compare the linked R.txt with the pinned ids, generate library R classes and write
 * the test properties. Each step reads outputs of the one before it, so the order in main cannot
 * be changed freely.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step, run by Maven before compiling (java tools/AndroidRes.java key=value ...):
 * unpacks the AARs onto the class path, pins every
 * resource id to its value in the hand-written R.java files, compiles and links the resources
 * with aapt2, fails if an id moved, writes the libraries' R classes and Robolectric's config.
 */
public class AndroidRes {
    /**
     * Filled once by main's loop; every other method takes its paths and options from here, so
     * none of them can run before the arguments are parsed.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Group 1 is the field name and group 2 the value text, either hex with a 0x prefix or
     * decimal, as in "static final int app_name = 0x7f0e0001;".
     */
    static final Pattern FIELD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /** A field declared blank and assigned in a static block (common's R does this for dimens). */
    static final Pattern STATIC_SET = Pattern.compile("^\\s*(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * The captured class name becomes the resource type for the fields that follow it, until the
     * next nested class header.
     */
    static final Pattern CLASS = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{");

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '='; "res=a,b"
        // stores res -> "a,b".
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        List<Path> aars = unpackAars(work);
        // The sorted map keeps the stable-ids file and the error lists in a repeatable order from
        // run to run.
        Map<String, Integer> pinned = new TreeMap<>();          // "type/Field_name" -> id
        Set<String> ownPackages = new TreeSet<>();
        readRJava(Paths.get(arg.get("rJavaRoots")), pinned, ownPackages);
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) if (Files.isDirectory(aar.resolve("res"))) resDirs.add(aar.resolve("res"));
        // Directories listed in res that do not exist are dropped without error; they are added
        // after the AAR directories so that the name scan covers both.
        List<Path> ownRes = Arrays.stream(arg.get("res").split(",")).map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
        resDirs.addAll(ownRes);
        String pkg = manifestPackage(Paths.get(arg.get("manifest")));
        Path stable = work.resolve("stable-ids.txt");
        // The stable-ids file must exist before link, because aapt2 reads it through --stable-ids.
        writeStableIds(stable, pkg, pinned, resDirs);
        Path rTxt = link(work, aars, ownRes, stable);
        Map<String, String> table = readRTxt(rTxt);
        // A moved id stops the build here, before any library R class is generated.
        checkPinned(pinned, table);
        writeLibraryR(aars, ownPackages, table);
        writeTestConfig(pkg);
    }

    /**
     * aarList holds AAR paths joined by the platform path separator; each one is unpacked to
     * work/aar/<name without .aar>, and the directories are returned in list order, which link
     * then reverses.
     */
    static List<Path> unpackAars(Path work) throws IOException {
        List<Path> out = new ArrayList<>();
        Path classes = Paths.get(arg.get("classesDir"));
        String cp = Files.readString(Paths.get(arg.get("aarList"))).trim();
        if (cp.isEmpty()) return out;
        // Resource directories qualified above v29 are not unpacked: res/values-v31/ is skipped
        // while res/values-v21/ is kept, matching the target SDK given to aapt2.
        int maxRes = 29;
        for (String f : cp.split(File.pathSeparator)) {
            Path aar = Paths.get(f);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            // The marker is created only after unzip and dropLStar have finished, so an
            // interrupted unpack is deleted and redone on the next run, while a finished one is
            // reused.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir, e -> {
                    // For an entry such as "res/drawable-v30/x.xml", group 1 captures 30, the
                    // number after the last "-v" before the slash.
                    Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(/|$)").matcher(e);
                    return !(m.find() && Integer.parseInt(m.group(1)) > maxRes);
                });
                if (Files.isDirectory(dir.resolve("res"))) dropLStar(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars are extracted on every run, cached AARs included; later jars overwrite files of
            // the same name from earlier ones, because unzip copies with REPLACE_EXISTING.
            for (Path j : jars) unzip(j, classes, e -> !e.endsWith("/") && !e.startsWith("META-INF/MANIFEST"));
            out.add(dir);
        }
        return out;
    }

    /** android:lStar is newer than the API-29 framework that aapt2 links against. */
    static void dropLStar(Path res) throws IOException {
        // Only XML files directly in a directory whose name begins with "values" are checked, and
        // a file is rewritten only when a self-closing lStar declaration was actually removed.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(p);
                String y = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                if (!x.equals(y)) Files.writeString(p, y);
            }
        }
    }

    /**
     * Each R.java is read line by line, tracking the current nested class as the type; fields
     * found before the first class header are ignored because type is still null, and styleable
     * fields are never pinned.
     */
    static void readRJava(Path root, Map<String, Integer> pinned, Set<String> packages) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path f : files) {
            String src = Files.readString(f);
            Matcher pm = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(src);
            if (pm.find()) packages.add(pm.group(1));
            String type = null;
            for (String line : src.split("\n")) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                Matcher m = FIELD.matcher(line);
                // When FIELD matches, reset lets the find below match it again from the start;
                // otherwise STATIC_SET is tried, so both declaration forms reach the same parsing.
                if (!m.find()) m = STATIC_SET.matcher(line);
                else m.reset();
                if (m.find() && type != null && !type.equals("styleable")) {
                    String v = m.group(2);
                    // Parsing as long and casting keeps ids with the top bit set: 0x7f010000 gives
                    // 2130771968, and 0xffffffff gives -1 where Integer.parseInt would throw.
                    int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
                    Integer old = pinned.put(type + "/" + m.group(1), id);
                    // The same type/field holding two values in different R.java files aborts the
                    // build; repeating the same value is allowed.
                    if (old != null && old != id) fail(type + "/" + m.group(1) + " is " + hex(old) + " and " + hex(id) + " in two R.java files");
                }
            }
        }
    }

    /** R field names have '_' where resource names may have '.': find each field's real name in the resources. */
    static void writeStableIds(Path out, String pkg, Map<String, Integer> pinned, List<Path> resDirs) throws IOException {
        // Keys are the R field form "type/field"; values are every real resource name that
        // collapses to that key.
        Map<String, Set<String>> real = new HashMap<>();
        // For <string name="app.title"> group 1 is "string" and group 2 "app.title"; nested <attr>
        // elements inside a declare-styleable also match and are recorded as attr names.
        Pattern named = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Qualifiers are stripped from the directory name: "values-v21" gives "values"
                    // and "layout-land" gives "layout".
                    String dir = p.getParent().getFileName().toString().split("-")[0];
                    String file = p.getFileName().toString();
                    if (dir.equals("values")) {
                        Matcher m = named.matcher(Files.readString(p));
                        while (m.find()) {
                            String tag = m.group(1), type = tag.equals("item") ? null : tag.replace("declare-styleable", "styleable")
                                    .replace("string-array", "array").replace("integer-array", "array");
                            // A null type means an <item>, which the next pattern handles because
                            // its type comes from an attribute; <public> declarations are not
                            // resources and are skipped.
                            if (type != null && !type.equals("public")) addName(real, type, m.group(2));
                        }
                        // The two alternatives cover both attribute orders: groups 1 and 2 when
                        // type comes before name, groups 4 and 3 when name comes first.
                        Matcher it = Pattern.compile("<item\\s[^>]*?type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|<item\\s[^>]*?name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\"").matcher(Files.readString(p));
                        while (it.find()) addName(real, it.group(1) != null ? it.group(1) : it.group(4), it.group(2) != null ? it.group(2) : it.group(3));
                    } else {
                        // Outside values the directory is the type and the file name up to its
                        // first dot is the name: layout/main.xml gives layout/main, and "a.9.png"
                        // gives "a".
                        addName(real, dir, file.replaceAll("\\..*$", ""));
                        if (file.endsWith(".xml")) { Matcher m = newId.matcher(Files.readString(p)); while (m.find()) addName(real, "id", m.group(1)); }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String type = e.getKey().split("/")[0], field = e.getKey().split("/")[1];
            // A pinned field with no matching resource is written under its own field name.
            Set<String> names = real.getOrDefault(type + "/" + field, Set.of(field));
            // Two names such as "a.b" and "a_b" both collapse to field a_b, so aapt2 could not be
            // told which one to pin.
            if (names.size() > 1) fail("resource names " + names + " both map to R." + type + "." + field);
            // Each line takes the form "com.example:string/app.title = 0x7f0e0001".
            sb.append(pkg).append(':').append(type).append('/').append(names.iterator().next()).append(" = ").append(hex(e.getValue())).append('\n');
        }
        Files.writeString(out, sb.toString());
    }

    static void addName(Map<String, Set<String>> real, String type, String name) {
        // Names in the android: namespace are not recorded, so framework attributes referenced in
        // a declare-styleable never enter the map.
        if (name.startsWith("android:")) return;
        // "Theme.App" under style is stored at key "style/Theme_App", the key R.java uses for it.
        real.computeIfAbsent(type + "/" + name.replace('.', '_').replace(':', '_'), k -> new TreeSet<>()).add(name);
    }

    static Path link(Path work, List<Path> aars, List<Path> ownRes, Path stable) throws Exception {
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        // The framework APK defaults to the listed path when no framework argument is given; min
        // and target SDK are fixed at 21 and 29.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", work.resolve("resources.ap_").toString(),
                "--manifest", arg.get("manifest"), "-I", arg.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
                "--auto-add-overlay", "--stable-ids", stable.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "29"));
        List<Path> reversed = new ArrayList<>(aars);
        Collections.reverse(reversed);                 // dependents first in Maven's order: give them the higher priority
        for (Path aar : reversed) {
            if (!Files.isDirectory(aar.resolve("res"))) continue;
            Path zip = flat.resolve(aar.getFileName() + ".zip");
            // An AAR's flat zip is compiled only when it is absent, so later runs reuse it.
            if (!Files.exists(zip)) run("aapt2", "compile", "--legacy", "--dir", aar.resolve("res").toString(), "-o", zip.toString());
            cmd.add("-R"); cmd.add(zip.toString());
        }
        int n = 0;
        for (Path res : ownRes) {
            Path zip = flat.resolve("own" + n++ + ".zip");
            // The hand-written resources are compiled again on every run, and the old zip is
            // deleted first so no stale entries carry over.
            Files.deleteIfExists(zip);
            run("aapt2", "compile", "--legacy", "--dir", res.toString(), "-o", zip.toString());
            cmd.add("-R"); cmd.add(zip.toString());
        }
        Path assets = Paths.get(arg.get("assets"));
        // Assets are passed only when the directory exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd.toArray(new String[0]));
        return work.resolve("R.txt");
    }

    /** "type/name" -> value, as R.txt writes it ("int" or "int[]" values kept as text). */
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> t = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rTxt)) {
            // "int string app_title 0x7f0e0001" is stored as "string/app_title" -> "int
            // 0x7f0e0001"; the limit of four keeps "{ 0x1, 0x2 }" whole for int[] lines, and
            // shorter lines are skipped.
            String[] p = l.split(" ", 4);
            if (p.length == 4) t.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        return t;
    }

    static void checkPinned(Map<String, Integer> pinned, Map<String, String> table) {
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String v = table.get(e.getKey());
            // substring(4) strips "int " and Long.decode reads the 0x form; pins absent from the
            // table are not reported, only differing values.
            if (v != null && (int) Long.decode(v.substring(4)).longValue() != e.getValue())
                bad.add(e.getKey() + " is " + v.substring(4) + ", R.java says " + hex(e.getValue()));
        }
        if (!bad.isEmpty()) fail("resource ids differ from R.java:\n  " + String.join("\n  ", bad));
    }

    /**
     * Symbol names come from each library's own R.txt, but every value is taken from the linked
     * table, so library code sees the same ids as the app.
     */
    static void writeLibraryR(List<Path> aars, Set<String> own, Map<String, String> table) throws IOException {
        Map<String, Set<String>> symbols = new TreeMap<>();
        for (Path aar : aars) {
            Path r = aar.resolve("R.txt");
            if (!Files.exists(r) || !Files.exists(aar.resolve("AndroidManifest.xml"))) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Packages that have a hand-written R.java keep it and get no generated class.
            if (own.contains(pkg)) continue;
            // Only type and name are read here; the values a library shipped with are discarded.
            for (String l : Files.readAllLines(r)) { String[] p = l.split(" "); if (p.length >= 3) symbols.computeIfAbsent(pkg, k -> new TreeSet<>()).add(p[1] + "/" + p[2]); }
        }
        for (String pkg : arg.getOrDefault("fullR", "").split(","))        // stand-in packages read the whole table
            if (!pkg.isBlank()) symbols.put(pkg.trim(), new TreeSet<>(table.keySet()));
        Path gen = Paths.get(arg.get("genSrc"));
        // The output tree is cleared so R classes for packages no longer present do not remain.
        deleteTree(gen);
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String s : e.getValue()) {
                String type = s.split("/")[0], name = s.split("/")[1];
                String v = table.get(s);
                // A styleable such as "View_android_padding" missing from the table is retried as
                // "View_padding".
                if (v == null && type.equals("styleable") && name.contains("_android_")) v = table.get(s.replace("_android_", "_"));
                // Symbols missing from the table are counted and omitted rather than failing the
                // build.
                if (v == null) { missing++; continue; }
                // "int " is four characters and "int[] " six: "int 0x7f010000" becomes "int name =
                // 0x7f010000" and "int[] { 0x1, 0x2 }" becomes "int[] name = { 0x1, 0x2 }".
                String decl = v.startsWith("int[] ") ? "int[] " + name + " = " + v.substring(6) : "int " + name + " = " + v.substring(4);
                types.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final ").append(decl).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
        System.out.println("[AndroidRes] R classes for " + symbols.size() + " library packages; " + missing + " library symbols not in the table");
    }

    static void writeTestConfig(String pkg) throws IOException {
        // The properties go into the test classes directory and hold absolute paths to the
        // manifest and to the resources.ap_ written by link.
        Path f = Paths.get(arg.get("testClassesDir"), "com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(arg.get("work"), "resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." anywhere in the file is taken, whatever element holds it.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) fail("no package in " + manifest);
        return m.group(1);
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path t = to.resolve(e.getName()).normalize();
                // After normalizing, entry names with ".." that would land outside the target are
                // skipped.
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                // Files.copy reads the current entry's bytes up to its end, then the loop moves to
                // the next entry.
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Errors are merged into the output, which is read fully before waitFor so the process
        // cannot block on a full pipe; it is printed only when a verbose argument is present.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) fail(String.join(" ", cmd).substring(0, 60) + "... failed:\n" + out);
        else if (!out.isBlank() && arg.containsKey("verbose")) System.out.print(out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order sorts children before their parents, so each directory is empty by the
        // time it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    /**
     * Prints eight zero-padded hex digits: 2130771968 gives "0x7f010000", and negative ids print
     * in two's-complement form.
     */
    static String hex(int v) { return String.format("0x%08x", v); }

    /**
     * The non-zero exit status is what makes the calling build step fail.
     */
    static void fail(String msg) { System.err.println("[AndroidRes] " + msg); System.exit(1); }
}
