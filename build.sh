set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/aar target/gen
S="-S src/main/res -S $C/res"
for a in target/lib/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -z "$(ls $d/res 2>/dev/null)" ] || S="$S -S $d/res"
done
sed -i 's/<id /<item type="id" /' target/aar/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages $P
javac -d target/classes -cp "target/classes:target/lib/*" $(find $C/java target/gen -name '*.java')
mvn test
