/*
 * Defines an Android activity whose behavior comes entirely from Flutter's FlutterActivity, with
 * no overrides.
 */
package app.valrelor.valrelor;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity  extends FlutterActivity {

}
