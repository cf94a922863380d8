// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (shrunk name); extends the real class.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class i0_2 extends RecyclerView.ViewHolder {
    public i0_2(View itemView) {
        super(itemView);
    }
}
