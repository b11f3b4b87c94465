#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# into target/aar, puts their classes on the class path (target/classes, or target/test-classes
# for test-only AARs), and compiles the app's resources with theirs into target/resources.ap_ and
# R.java. aapt knows no res/navigation, so the graphs live in res/xml and R gets a class navigation
# with the same ids.
set -euo pipefail
framework="$1"
target=target
gen=$target/generated-sources/r
rm -rf "$target/aar/exploded" "$gen"
mkdir -p "$target/classes" "$target/test-classes" "$gen"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/exploded/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    classes=$target/test-classes
    if [ -f "$target/aar/main/$name.aar" ]; then
        classes=$target/classes
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # The first commit holds androidx.cardview's R itself.
        [ -d "$dir/res" ] && [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

# R.navigation.<graph> keeps the id of R.xml.<graph>.
r=$gen/es/valrelor/dactyls/R.java
awk '
    /public static final class xml \{/ { inxml = 1 }
    inxml { xml = xml $0 "\n" }
    inxml && /^    \}/ { inxml = 0 }
    /^}/ && xml != "" { sub(/class xml/, "class navigation", xml); printf "%s", xml }
    { print }
' "$r" > "$r.tmp"
mv "$r.tmp" "$r"
