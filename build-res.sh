#!/usr/bin/env bash
# Run by Maven: AARs unpacked, res linked by aapt into target/app.apk, R compiled.
set -e
t=target; mkdir -p $t/gen $t/aar
res=(); pkgs=()
for a in $t/dependency/*.aar; do
  d=$t/aar/$(basename $a .aar); rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] || continue
  grep -rlZ '<id name=' $d/res | xargs -0r sed -i 's|<id name=\("[^"]*"\)[^>]*/>|<item type="id" name=\1/>|g'
  res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -J $t/gen -F $t/app.apk \
  --extra-packages $(IFS=:; echo "${pkgs[*]}")
javac -d $t/classes $(find $t/gen -name R.java)
