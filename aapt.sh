# Builds target/app.apk at R.java's ids and unpacks androidx.test:monitor (AAR $1) for the tests.
set -e
mkdir -p target/public/values target/monitor
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$6}
/=0x/{n=$5; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}
END{print "</resources>"}' src/main/java/au/melmera/mobile/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target/monitor && jar xf "$1" classes.jar
