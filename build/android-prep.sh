#!/bin/bash
# Compile app + library (AAR) resources with Debian's aapt v1 and write Robolectric's config.
# Called by maven-antrun-plugin in generate-sources, after the AARs were unpacked to <target>/aars/x/<name>/.
#  1. rewrite the unpacked AAR resources that aapt v1 / the API-29 framework-res cannot read (copies only)
#  2. aapt package: <target>/resources.ap_ + R.java for the app and every library package
#  3. <target>/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-prep.sh <project.basedir> <project.build.directory> <framework-res.apk>
# env AAR_RES_FIXES: comma list (default all) of v3x,idtag,fwdids,dupattrs,fraction,macros,lstar
set -euo pipefail
BASE=$1 T=$2 FW=$3
AAPT=${AAPT:-aapt}
AARS="$T/aars/x"
GEN="$T/generated-sources/r"
FIXES=",${AAR_RES_FIXES-v3x,idtag,fwdids,dupattrs,fraction,macros,lstar},"
on() { [[ $FIXES == *,$1,* ]]; }
PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')

rm -rf "$GEN"; mkdir -p "$GEN" "$T/assets"
for d in "$AARS"/*/; do
  r="${d}res"; [ -d "$r" ] || continue
  vals() { find "$r" -path '*/values*' -name '*.xml' -print0; }
  # v3x: resources for API >= 30 reference android:color/system_* etc. missing from the API-29 framework-res
  on v3x && rm -rf "$r"/*-v3[0-9]
  # idtag: <id name="x"/> shorthand is aapt2-only
  on idtag && vals | xargs -0 -r perl -0pi -e 's{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g; s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item name="$1" type="id"/>}g'
  # fwdids: aapt v1 rejects @id/x used before the @+id/x that defines it -> declare all @+id/ of the AAR in values
  if on fwdids; then
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$r" | sed 's|@+id/||' | sort -u || true)
    have=$(cat "$r"/values/*.xml 2>/dev/null | grep -oE '<item name="[^"]+" type="id"' | sed -E 's/<item name="([^"]+)".*/\1/' | sort -u || true)
    ids=$(comm -23 <(printf '%s\n' $ids) <(printf '%s\n' $have) | grep . || true)
    if [ -n "$ids" ]; then
      mkdir -p "$r/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
        for i in $ids; do echo "<item name=\"$i\" type=\"id\"/>"; done
        echo '</resources>'; } > "$r/values/zz_fwd_ids.xml"
    fi
  fi
  # fraction: aapt v1 accepts a fraction dimen only as <item type="dimen">30%</item>
  on fraction && vals | xargs -0 -r perl -0pi -e 's{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g'
  if on dupattrs; then
    # android: attrs re-declared with format= inside a styleable ("already defined"), duplicate attrs in one styleable
    vals | xargs -0 -r perl -0pi -e 's{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g'
    vals | xargs -0 -r perl -0pi -e 's{(<declare-styleable\b.*?</declare-styleable>)}{my $b=$1; my %s; $b=~s{(\s*<attr\s+name="([^"]+)"\s*/>)}{$s{$2}++ ? "" : $1}ge; $b}gse'
  fi
  # lstar: android:lStar (API 31) is unknown; keep the field R.styleable.ColorStateListItem_android_lStar
  # (read by androidx.core) with a local attr, drop android:lStar="..." attributes
  on lstar && find "$r" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e 's{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g; s{\s+android:lStar="[^"]*"}{}g'
  # macros: aapt v1 has no <macro>: inline @macro/x, drop the definitions
  if on macros && grep -rqs '<macro' "$r"; then
    perl -e '
      use File::Find; my $r=shift; my %m; my @f;
      find(sub{ push @f,$File::Find::name if /\.xml$/ }, $r);
      for my $f (@f){ local $/; open my $h,"<",$f or die; my $c=<$h>; close $h;
        while($c=~m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs){ $m{$1}=$2 } }
      for (1..5){ for my $k (keys %m){ $m{$k}=~s{\@macro/([\w.]+)}{exists $m{$1}?$m{$1}:"\@macro/$1"}ge } }
      for my $f (@f){ local $/; open my $h,"<",$f or die; my $c=<$h>; close $h; my $o=$c;
        $c=~s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        $c=~s{\@macro/([\w.]+)}{exists $m{$1}?$m{$1}:die("unknown macro $1 in $f")}ge;
        if($c ne $o){ open my $w,">",$f or die; print $w $c; close $w } }
    ' "$r"
  fi
done

args=(-S "$BASE/src/main/res")   # first -S = highest priority
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  -A "$T/assets" -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log" >&2; echo "aapt failed (log: $T/aapt.log)" >&2; exit 1; }

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$AARS" | wc -l) AARs, ${#pkgs[@]} library R packages, aapt OK"
