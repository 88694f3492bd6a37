// Stand-in of the native libraries "secret" and "sqlcipher", built by the build for this machine (x86 or Arm).
// Build step (exec-maven-plugin): scans the sources in the build (target/src-build) for the app's native
// String methods and writes target/native/secret.c: the key-piece natives of Class/Cryptograph and
// Class/CryptographForFragmentSupport return the stand-in pieces of stubs/secret/pieces.properties (values of
// our own); every other native returns encryptU(<server>/<its own name>) through the object's own encryptU,
// where <server> is the setting `belnenor.server` (system property, else the BELNENOR_SERVER environment
// variable, else http://127.0.0.1:8080/). libsqlcipher.so is empty: AppRoomDB only loads it.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class SecretStub {
  static final Pattern NATIVE = Pattern.compile("(?:\\bnative\\s+String|\\bexternal\\s+fun)\\s+(\\w+)\\s*\\(\\s*\\)");
  static final Set<String> KEY_CLASSES = Set.of("io/belnenor/belnenor/Class/Cryptograph", "io/belnenor/belnenor/Class/CryptographForFragmentSupport");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    Path src = base.resolve("target/src-build"), out = base.resolve("target/native");
    Properties pieces = new Properties();
    try (Reader r = Files.newBufferedReader(base.resolve("stubs/secret/pieces.properties"))) { pieces.load(r); }
    StringBuilder c = new StringBuilder("#include <jni.h>\n#include <stdlib.h>\n#include <string.h>\n#include <stdio.h>\n\n");
    c.append("static jstring url(JNIEnv *env, jobject self, const char *name) {\n"
        + "  char base[512] = \"http://127.0.0.1:8080/\";\n"
        + "  jclass sys = (*env)->FindClass(env, \"java/lang/System\");\n"
        + "  jmethodID gp = (*env)->GetStaticMethodID(env, sys, \"getProperty\", \"(Ljava/lang/String;)Ljava/lang/String;\");\n"
        + "  jstring v = (jstring) (*env)->CallStaticObjectMethod(env, sys, gp, (*env)->NewStringUTF(env, \"belnenor.server\"));\n"
        + "  const char *e = getenv(\"BELNENOR_SERVER\");\n"
        + "  if (v) { const char *s = (*env)->GetStringUTFChars(env, v, 0); snprintf(base, sizeof base, \"%s\", s); (*env)->ReleaseStringUTFChars(env, v, s); }\n"
        + "  else if (e && *e) snprintf(base, sizeof base, \"%s\", e);\n"
        + "  char whole[640];\n"
        + "  snprintf(whole, sizeof whole, \"%s%s%s\", base, base[strlen(base) - 1] == '/' ? \"\" : \"/\", name);\n"
        + "  jmethodID enc = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), \"encryptU\", \"(Ljava/lang/String;)Ljava/lang/String;\");\n"
        + "  return (jstring) (*env)->CallObjectMethod(env, self, enc, (*env)->NewStringUTF(env, whole));\n}\n\n");
    int keys = 0, urls = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(p -> p.toString().matches(".*\\.(java|kt)")).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      String cls = src.relativize(f).toString().replaceAll("\\.(java|kt)$", "");
      Matcher m = NATIVE.matcher(Files.readString(f));
      while (m.find()) {
        String name = m.group(1), sym = "Java_" + cls.replace("_", "_1").replace('/', '_') + "_" + name.replace("_", "_1");
        c.append("JNIEXPORT jstring JNICALL ").append(sym).append("(JNIEnv *env, jobject self) {\n");
        if (KEY_CLASSES.contains(cls)) {
          String v = pieces.getProperty(name);
          if (v == null) throw new IllegalStateException("no stand-in piece for " + cls + "." + name);
          c.append("  return (*env)->NewStringUTF(env, \"").append(v).append("\");\n}\n");
          keys++;
        } else {
          c.append("  return url(env, self, \"").append(name).append("\");\n}\n");
          urls++;
        }
      }
    }
    Files.createDirectories(out);
    Files.writeString(out.resolve("secret.c"), c.toString());
    Files.writeString(out.resolve("sqlcipher.c"), "/* stand-in: AppRoomDB only loads the library */\nint sqlcipher_stub;\n");
    String jh = System.getProperty("java.home");
    for (String lib : List.of("secret", "sqlcipher"))
      run(List.of(System.getenv().getOrDefault("CC", "gcc"), "-shared", "-fPIC", "-O2", "-I" + jh + "/include", "-I" + jh + "/include/linux",
          "-o", out.resolve("lib" + lib + ".so").toString(), out.resolve(lib + ".c").toString()));
    System.out.printf("[native-stubs] libsecret.so: %d key pieces, %d server URLs; libsqlcipher.so%n", keys, urls);
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd);
  }
}
