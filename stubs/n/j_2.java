// Stand-in for the Play Billing library's internal timeout callback (shrunk name): on timeout it tells
// the acknowledge listener.
package n;

public final class j_2 implements Runnable {
    public final p2.a_2 client;
    public final androidx.fragment.app.e_2 listener;
    public final int kind;

    public j_2(p2.a_2 client, androidx.fragment.app.e_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(p2.u_2.k);
    }
}
