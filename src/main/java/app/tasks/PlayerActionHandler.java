package app.tasks;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens. */
public class PlayerActionHandler extends AppCompatActivity {
}
