#!/usr/bin/env bash
# Fetches the AndroidX / Google Android libraries of android-libs.txt (a flat, pinned list: Maven puts no AAR on a
# class path), merges their classes into target/android-libs/android-libs.jar, and runs Debian's aapt over res/ and
# the libraries' resources: it writes org.dalvalor.wenku8.R (and each library's R) to target/generated-sources/r and
# the resource package that Robolectric loads to target/android-libs/resources.ap_.
set -eu
cd "$(dirname "$0")/.."
out=target/android-libs
stamp="$out/.done-$(sha1sum android-libs.txt AndroidManifest.xml | sha1sum | cut -c1-12)-$(find res -type f | sort | xargs cat | sha1sum | cut -c1-12)"
[ -f "$stamp" ] && exit 0
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/dl" "$out/classes" "$out/res" target/generated-sources/r
items=$(grep -v '^#' android-libs.txt | awk -F: 'NF==4{printf "<artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></artifactItem>", $1,$2,$3,$4}')
cat > "$out/fetch.xml" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>android-libs-fetch</artifactId><version>1</version>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>
<version>3.8.1</version><executions><execution><id>fetch</id><phase>validate</phase><goals><goal>copy</goal></goals>
<configuration><outputDirectory>$PWD/$out/dl</outputDirectory><artifactItems>$items</artifactItems></configuration>
</execution></executions></plugin></plugins></build></project>
POM
mvn -q -B -f "$out/fetch.xml" validate
# adds a jar's classes to the merged class folder; service files are joined, not overwritten
add_jar() {
  unzip -qo "$1" -d "$out/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
  { unzip -Z1 "$1" 2>/dev/null | grep '^META-INF/services/.' || true; } | while read -r s; do
    mkdir -p "$out/$(dirname "$s")"; unzip -p "$1" "$s" >> "$out/$s"; echo >> "$out/$s"
  done
  unzip -qo "$1" 'META-INF/*.kotlin_module' -d "$out/classes" >/dev/null 2>&1 || true
}
packages=()
for f in "$out"/dl/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.jar) add_jar "$f" ;;
    *.aar)
      mkdir -p "$out/aar/$name"; unzip -qo "$f" -d "$out/aar/$name"
      for j in "$out/aar/$name/classes.jar" "$out"/aar/"$name"/libs/*.jar; do if [ -f "$j" ]; then add_jar "$j"; fi; done
      if [ -d "$out/aar/$name/res" ] && [ -n "$(ls -A "$out/aar/$name/res")" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/aar/$name/AndroidManifest.xml" | head -1)")
        # attributes newer than the framework-res.apk that aapt links against (API 29) are dropped from the copies
        cp -r "$out/aar/$name/res" "$out/res/$name"
        # and the aapt2 form <id name=.../> is written in the older aapt's form
        grep -rlE 'android:lStar|<id name=' "$out/res/$name" | xargs -r sed -i -E -e '/android:lStar/d' \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
      fi ;;
  esac
done
[ -d "$out/META-INF/services" ] && mkdir -p "$out/classes/META-INF" && cp -r "$out/META-INF/services" "$out/classes/META-INF/"
(cd "$out/classes" && jar cf ../android-libs.jar .)
resargs=(-S res)
for d in "$out"/res/*; do resargs+=(-S "$d"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^org.dalvalor.wenku8$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F "$out/resources.ap_"
touch "$stamp"
