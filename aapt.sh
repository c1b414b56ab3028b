# Run by Maven: AAR classes into target/classes; R and target/app.apk from aapt.
set -e
cd target
mkdir -p r aars
for aar in aar/*.aar; do unzip -qo "$aar" -d "aars/$(basename "$aar")"; done
for jar in aars/*/classes.jar; do unzip -qo "$jar" -d classes; done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf -- '-S %s ' aars/*/res) \
  -A ../src/main/assets -J r -F app.apk \
  --extra-packages "$(grep -ho 'package="[^"]*"' aars/*/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)"
