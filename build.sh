#!/usr/bin/env bash
# Builds the app, then starts it under Robolectric in MainActivityTest.
set -e
npm ci
B=build C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
java -jar /usr/share/java/ivy.jar -retrieve "$B/lib/[organisation].[artifact].[ext]" -types jar aar bundle
mkdir -p $B/classes/com/android/tools
for a in $B/lib/*.aar; do
  unzip -qo $a -d ${a%.aar}
  P=$P:$(grep -Po 'package="\K[^"]+' ${a%.aar}/AndroidManifest.xml)
done
for r in $B/lib/*/res $C/res src/main/res; do aapt2 compile --dir $r -o $B/lib/$((n++)).zip; done
aapt2 link -I $B/lib/org.robolectric.android-all.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java $B/gen --extra-packages $P -o $B/app.ap_ $B/lib/*.zip
rm $B/gen/com/elvatix/tietie/R.java
CP=$B/classes:$(ls $B/lib/*.jar $B/lib/*/classes.jar | tr '\n' :)
javac -d $B/classes -cp $CP $(find src $C/java $B/gen -name '*.java')
echo android_resource_apk=$B/app.ap_ > $B/classes/com/android/tools/test_config.properties
echo sdk=35 > $B/classes/robolectric.properties
java -cp $CP org.junit.runner.JUnitCore com.elvatix.tietie.MainActivityTest
