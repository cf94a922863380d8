// Stand-in for androidx.compose.ui.text.style.TextAlign (shrunk name); holds the value.
package K0;

public final class f_2 {
    public final int value;

    public f_2(int value) {
        this.value = value;
    }
}
