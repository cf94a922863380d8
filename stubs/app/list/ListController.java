// Stand-in for a list or adapter view that can be reset to its first item (made-up name).
package app.list;

public interface ListController {
    void setSelection(int position);
}
