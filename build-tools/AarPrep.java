/*
 * Prepares Android library archives for a build that calls aapt directly. Each archive is unpacked
 * once and its resources are rewritten so the framework jar given as framework accepts them. Every
 * jar's classes are merged into one tree, and aapt packages the app's and the libraries' resources
 * together. The R.txt that aapt writes then drives one R.java per library package, carrying the
 * app's final ids and styleable indices. loadFrameworkAttrs must fill fwAttrs before any fixRes
 * call, because the rewriting drops every android attribute missing from that set.
 */
import java.io.*; import java.nio.file.*; import java.util.*; import java.util.regex.*; import java.util.stream.*; import java.util.zip.*;
public class AarPrep {
 /**
  * Options from key=value arguments; aars, out, rgen, classes, manifest and framework must be
  * present, and the rest are optional.
  */
 static Map<String, String> opt = new HashMap<>();
 static Set<String> fwAttrs = new HashSet<>();
 public static void main(String[] a) throws Exception {
  // Each argument splits at its first '=', so a value may itself contain '='; an argument with no
  // '=' makes substring throw.
  for (String s : a) { int i = s.indexOf('='); opt.put(s.substring(0, i), s.substring(i + 1)); }
  Path aars = Paths.get(opt.get("aars")), out = Paths.get(opt.get("out")), rgen = Paths.get(opt.get("rgen")),
    classes = Paths.get(opt.get("classes"));
  Files.createDirectories(out); Files.createDirectories(rgen); Files.createDirectories(classes);
  loadFrameworkAttrs(opt.get("framework"));
  List<Path> libs = new ArrayList<>();
  // Library directories are taken in sorted order, which decides which library wins where two
  // supply the same class file or R entry; a missing aars directory leaves the list empty.
  if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
  List<String> resDirs = new ArrayList<>();
  for (Path lib : libs) {
   Path x = lib.resolve("x");
   // An existing x directory counts as already prepared, so extraction and resource rewriting
   // happen once per library; deleting x makes them run again.
   if (!Files.exists(x)) {
    try (Stream<Path> s = Files.list(lib)) { for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).toList()) unzip(aar, x); }
    if (Files.isDirectory(x.resolve("res"))) fixRes(x.resolve("res")); }
   if (Files.isDirectory(x.resolve("res"))) resDirs.add(x.resolve("res").toString());
   List<Path> jars = new ArrayList<>();
   if (Files.exists(x.resolve("classes.jar"))) jars.add(x.resolve("classes.jar"));
   if (Files.isDirectory(x.resolve("libs"))) try (Stream<Path> s = Files.list(x.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
   // unzipClasses never overwrites, so the first copy of a class file is kept, in library order
   // and with classes.jar before the jars under libs.
   for (Path j : jars) unzipClasses(j, classes); }
  String appPkg = opt.get("package");
  List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
    "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", rgen.toString(), "-F", out.resolve("resources.ap_").toString()));
  if (opt.containsKey("res")) { cmd.add("-S"); cmd.add(opt.get("res")); }
  for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
  if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
  List<String> extra = new ArrayList<>();
  // extraPackages is colon-separated; blank parts, such as those from a doubled or trailing colon,
  // are dropped, and the flag is left out when none remain.
  if (opt.containsKey("extraPackages")) for (String x : opt.get("extraPackages").split(":")) if (!x.isBlank()) extra.add(x);
  if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
  cmd.add("--output-text-symbols"); cmd.add(out.toString());
  // The full command is saved before aapt runs, so the failure message can point at it and the
  // step can be rerun by hand.
  Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
  Process p = new ProcessBuilder(cmd).inheritIO().start();
  int rc = p.waitFor();
  if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + out.resolve("aapt-command.txt")); System.exit(rc); }
  Map<String, String> appSyms = new HashMap<>();
  // R.txt lines read "type class name value". The map keys them by class/name, e.g.
  // attr/colorPrimary, and keeps the whole line so its final id can replace a library's; the split
  // limit of 4 keeps an int[] value in one field.
  for (String l : Files.readAllLines(out.resolve("R.txt"))) { String[] f = l.split(" ", 4); if (f.length == 4) appSyms.put(f[1] + "/" + f[2], l); }
  int nLib = 0;
  Map<String, TreeMap<String, LinkedHashMap<String, String>>> rByPkg = new TreeMap<>();
  for (Path lib : libs) {
   Path x = lib.resolve("x"), rtxt = x.resolve("R.txt"), man = x.resolve("AndroidManifest.xml");
   if (!Files.exists(rtxt) || !Files.exists(man)) continue;
   Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
   // The first package attribute in the manifest names the library's R class; a library with the
   // app's own package is skipped, since aapt already writes that R under rgen.
   if (!m.find() || m.group(1).equals(appPkg)) continue;
   String pkg = m.group(1);
   // Libraries declaring the same package share one byType map, and every insert below uses
   // putIfAbsent, so the first library in sorted order keeps a duplicated entry.
   TreeMap<String, LinkedHashMap<String, String>> byType = rByPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
   List<String> lines = Files.readAllLines(rtxt);
   Map<String, List<String[]>> children = new HashMap<>();
   String parent = null;
   for (String l : lines) {
    String[] f = l.split(" ", 4); if (f.length < 4) continue;
    // An index entry is tied to the array line that last preceded it, and only if its name starts
    // with that array name and an underscore, so R.txt must list each array before its indices.
    if (f[0].equals("int[]")) parent = f[2];
    else if (f[1].equals("styleable") && parent != null && f[2].startsWith(parent + "_"))
     children.computeIfAbsent(parent, k -> new ArrayList<>()).add(new String[] {f[2], f[3].trim()}); }
   for (String l : lines) {
    String[] f = l.split(" ", 4); if (f.length < 4) continue;
    if (f[0].equals("int") && f[1].equals("styleable")) continue;
    if (f[0].equals("int[]")) {
     // Braces and whitespace are stripped before splitting, so "{ 0x1, 0x2 }" yields two ids, and
     // an empty array yields one empty string that the loop skips.
     String[] ids = f[3].replaceAll("[{}\\s]", "").split(",");
     Map<Integer, String> childAt = new HashMap<>();
     for (String[] c : children.getOrDefault(f[2], List.of())) childAt.put(Integer.parseInt(c[1]), c[0].substring(f[2].length() + 1));
     List<long[]> ent = new ArrayList<>();
     for (int i = 0; i < ids.length; i++) {
      if (ids[i].isEmpty()) continue;
      String id = ids[i], an = childAt.get(i);
      // Library attribute ids are replaced by the app's id for the same attribute name; names
      // starting with android_ keep the framework id from the library's file.
      if (an != null && !an.startsWith("android_")) {
       String app = appSyms.get("attr/" + an);
       if (app != null) id = app.split(" ", 4)[3].trim(); }
      ent.add(new long[] {Long.decode(id), i}); }
     // Replacing ids can break ascending order, so entries are re-sorted by id and each old
     // position is mapped to its new one. Example: ids 0x01010000, 0x7f030009 and 0x7f030001 at
     // positions 0, 1 and 2 sort to 0x01010000, 0x7f030001, 0x7f030009, so the index entry that
     // was 1 becomes 2 and the one that was 2 becomes 1.
     ent.sort(Comparator.comparingLong(e -> e[0]));
     Map<Long, Integer> newIdx = new HashMap<>();
     StringBuilder arr = new StringBuilder();
     for (int i = 0; i < ent.size(); i++) { newIdx.put(ent.get(i)[1], i); arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", ent.get(i)[0])); }
     LinkedHashMap<String, String> st = byType.computeIfAbsent("styleable", k -> new LinkedHashMap<>());
     st.putIfAbsent(f[2], "    public static final int[] " + f[2] + " = { " + arr + " };");
     for (String[] c : children.getOrDefault(f[2], List.of())) {
      // An index entry whose position held no id has no new index and is left out.
      Integer ni = newIdx.get(Long.parseLong(c[1]));
      if (ni != null) st.putIfAbsent(c[0], "    public static final int " + c[0] + " = " + ni + ";"); }
     continue; }
    // For any other symbol, the app's line for the same class and name wins because it carries the
    // final id; a symbol aapt did not emit for the app keeps the library's value.
    String use = appSyms.getOrDefault(f[1] + "/" + f[2], l);
    String[] u = use.split(" ", 4);
    byType.computeIfAbsent(u[1], k -> new LinkedHashMap<>()).putIfAbsent(u[2], "    public static final int " + u[2] + " = " + u[3].trim() + ";"); } }
  for (var pe : rByPkg.entrySet()) {
   String pkg = pe.getKey();
   TreeMap<String, LinkedHashMap<String, String>> byType = pe.getValue();
   Path dir = rgen.resolve(pkg.replace('.', '/'));
   Files.createDirectories(dir);
   StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
   for (var e : byType.entrySet()) {
    sb.append("  public static final class ").append(e.getKey()).append(" {\n");
    for (String f : e.getValue().values()) sb.append(f).append("\n");
    sb.append("  }\n"); }
   Files.writeString(dir.resolve("R.java"), sb.append("}\n").toString());
   nLib++; }
  Files.copy(Paths.get(opt.get("manifest")), out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
  System.out.println("AarPrep: " + libs.size() + " AARs, " + nLib + " library R classes"); }
 static void loadFrameworkAttrs(String fw) throws Exception {
  Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", fw).redirectErrorStream(true).start();
  Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
  try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
   for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) fwAttrs.add(m.group(1)); } }
  p.waitFor();
  // With fewer than 1000 names, the run stops here instead of letting fixRes strip nearly every
  // android attribute from library resources.
  if (fwAttrs.size() < 1000) throw new IllegalStateException("could not read attrs of " + fw); }
 static void unzip(Path zip, Path dest) throws IOException {
  try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
   for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
    Path t = dest.resolve(e.getName()).normalize();
    // Entries whose normalized path leaves dest, such as names with ../, are skipped, so nothing
    // is written outside it.
    if (!t.startsWith(dest)) continue;
    if (e.isDirectory()) { Files.createDirectories(t); continue; }
    Files.createDirectories(t.getParent());
    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING); } } }
 static void unzipClasses(Path jar, Path dest) throws IOException {
  try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
   for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
    String n = e.getName();
    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
    Path t = dest.resolve(n).normalize();
    // An existing file is kept, so the first jar to supply a class wins; without this check,
    // Files.copy would throw on the duplicate.
    if (!t.startsWith(dest) || Files.exists(t)) continue;
    Files.createDirectories(t.getParent());
    Files.copy(z, t); } } }
 static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
 static void fixRes(Path res) throws IOException {
  try (Stream<Path> s = Files.list(res)) {
   for (Path d : s.toList()) {
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
    // Directories whose qualifiers end in -vN with N above 29 are deleted, e.g. values-v31 or
    // values-night-v30, while values-v29 and drawable-v24 stay.
    if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d); } }
  List<Path> xmls;
  try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
  Map<String, String> macros = new HashMap<>();
  for (Path f : xmls) {
   if (!f.getParent().getFileName().toString().startsWith("values")) continue;
   Matcher m = MACRO.matcher(Files.readString(f));
   while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
  for (Path f : xmls) {
   String s = Files.readString(f), o = s;
   boolean values = f.getParent().getFileName().toString().startsWith("values");
   if (values) {
    s = MACRO.matcher(s).replaceAll("");
    // A dimen whose text is a percentage, such as 50% or 50%p, becomes a fraction item; plain
    // dimensions like 12dp do not match.
    s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
    s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
    // Android attribute declarations and style items whose names are missing from fwAttrs are
    // removed, together with the whitespace before them.
    s = replaceUnknown(s, Pattern.compile("\\s*<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>"));
    s = replaceUnknown(s, Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>"));
    s = replaceUnknown(s, Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*/>"));
    s = dedupeStyleableAttrs(s);
   } else {
    // The match needs leading whitespace, so xmlns:android is never removed, while unknown
    // android: attributes go along with the space before them.
    s = replaceUnknown(s, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""));
    s = s.replace("\"@id/", "\"@+id/"); }
   // Macro references are expanded for up to five rounds so that a macro naming another macro
   // resolves; an undefined name stays as written.
   for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    m.appendTail(sb); s = sb.toString(); }
   if (!s.equals(o)) Files.writeString(f, s); } }
 static void deleteTree(Path d) throws IOException {
  try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); } }
 static String replaceUnknown(String s, Pattern p) {
  Matcher m = p.matcher(s);
  StringBuilder sb = new StringBuilder();
  while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fwAttrs.contains(m.group(1)) ? m.group() : ""));
  m.appendTail(sb);
  return sb.toString(); }
 static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
 static final Pattern ATTR_IN = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
 static String dedupeStyleableAttrs(String s) {
  Matcher m = STYLEABLE.matcher(s);
  StringBuilder sb = new StringBuilder();
  while (m.find()) {
   Set<String> seen = new HashSet<>();
   Matcher a = ATTR_IN.matcher(m.group(2));
   StringBuilder body = new StringBuilder();
   while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
   a.appendTail(body);
   m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3))); }
  m.appendTail(sb);
  return sb.toString(); } }
