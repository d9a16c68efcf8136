CP = build/classes:/usr/share/java/junit4.jar:/usr/share/java/hamcrest-core.jar

build/badging.txt: $(shell find src/main)
	mkdir -p build/r
	javac -d build/classes $(shell find src/main/java -name '*.java')
	aapt2 compile --dir src/main/res -o build/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java build/r -o build/app.apk build/res.zip
	aapt2 dump badging build/app.apk > $@

test: build/badging.txt
	javac -cp $(CP) -d build/test src/test/java/com/Cytarel/com/unity/template/mobile2D/BuildTest.java
	java -cp $(CP):build/test org.junit.runner.JUnitCore com.Cytarel.com.unity.template.mobile2D.BuildTest

.PHONY: test
.DELETE_ON_ERROR:
