// Stand-in for the Flutter embedding's FlutterActivity (the Flutter engine is not served by any
// registry): a plain Activity, so that the Flutter module's entry compiles and starts, empty.
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * Unlike Flutter's FlutterActivity, it starts no Flutter engine and shows no Dart UI.
 */
public class FlutterActivity extends Activity {
}
