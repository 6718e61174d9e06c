// Stand-in for AndroidX AppCompatActivity: the app's screens' base, a ComponentActivity.
package compat;

import androidx.activity.ComponentActivity;

public class CompatActivity extends ComponentActivity {
}
