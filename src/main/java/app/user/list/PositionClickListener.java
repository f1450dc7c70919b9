package app.user.list;

import android.view.View;

import com.dranemex.kjlajfgnrty.base.RemoveModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The card's position button: posts RemoveModel, so HomeFragment moves to the next card.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;

    public PositionClickListener(int position, int mode) {
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new RemoveModel(position));
    }
}
