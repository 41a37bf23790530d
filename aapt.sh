# Packages the manifest and resources into target/app.apk, keeping R.java's ids through a public.xml
# derived from it, and unpacks the classes of androidx.test:monitor (the AAR $1) for the tests.
set -e
mkdir -p target/public/values target/monitor
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$6}
/=0x/{n=$5; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}
END{print "</resources>"}' src/main/java/au/melmera/mobile/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target/monitor && jar xf "$1" classes.jar
