package e;

import androidx.appcompat.app.AppCompatActivity;

/** The activities' base: AppCompat's activity, under the short name the files use. */
public class o_2 extends AppCompatActivity {
}
