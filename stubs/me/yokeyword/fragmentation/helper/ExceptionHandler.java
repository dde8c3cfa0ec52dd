// Stand-in for Fragmentation's ExceptionHandler: receives the errors of fragment transactions
// committed after the host saved its state.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
