#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): what the Android Gradle plugin would do.
# 1. unpacks each AAR dependency: its classes onto target/classes, its res/ for aapt;
# 2. runs Debian's aapt over the app's res/ and the AARs' res/: the R classes and target/resources.ap_;
# 3. copies src/main/java, less the paths listed in build-excluded.txt, to target/src (what is compiled).
set -euo pipefail
cd "$(dirname "$0")"
T=target
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/aars" "$T/jetified" "$T/generated-sources/r" "$T/src"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"

res_args=(-S src/main/res)
packages=()
if [ -s "$T/aar.classpath" ]; then
  IFS=: read -r -a aars < "$T/aar.classpath" || true
  # Jetifier rewrites support-library references (android.support.*) to androidx in every AAR;
  # AARs without any are copied as they are.
  mkdir -p "$T/jetified"
  cat > "$T/jetifier/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    Set<FileMapping> files = new LinkedHashSet<>();
    for (int i = 1; i < args.length; i++) {
      File from = new File(args[i]);
      files.add(new FileMapping(from, new File(args[0], from.getName())));
    }
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null).transform2(files, true, false);
  }
}
JAVA
  java -cp "$T/jetifier/*" "$T/jetifier/Jetify.java" "$T/jetified" "${aars[@]}"
  for aar in "${aars[@]}"; do
    aar="$T/jetified/$(basename "$aar")"
    name=$(basename "$aar" .aar)
    dir="$T/aars/$name"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    if [ -f "$dir/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  done
fi
# own library packages whose R the code imports (all from the one resource table)
while read -r pkg; do
  [ -n "$pkg" ] && packages+=("$pkg")
done < <(sed 's/#.*//' build-r-packages.txt)

extra=$(IFS=:; echo "${packages[*]}")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --custom-package com.elrefen.messenger ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cp -r src/main/java "$T/src"
while read -r path; do
  path=${path%%#*}; path=${path%"${path##*[![:space:]]}"}
  [ -n "$path" ] && rm -rf "$T/src/$path"
done < build-excluded.txt
exit 0
