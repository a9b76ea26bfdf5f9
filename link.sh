#!/usr/bin/env bash
# Links src/main/res into target/resources.ap_ at the ids that R.java holds, and
# unpacks the classes of androidx.test:monitor (the AAR given as $1) for the tests.
set -eu
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" }
    /final class/ { type = $5 }
    /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
    END { print "</resources>" }' src/main/java/com/prinovio/dancecreworganizer/R.java \
    > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target/monitor && jar xf "$1" classes.jar
