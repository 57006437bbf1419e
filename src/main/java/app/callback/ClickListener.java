/*
 * Lets one handler serve many views. Each listener holds a fixed source id, and every click calls
 * handleClick with that id, whichever View was clicked.
 */
package app.callback;

import android.view.View;

/**
 * A click listener that reports which bound view was clicked, by the id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId);
    }

    public interface ClickHandler {
        void handleClick(int sourceId);
    }
}
