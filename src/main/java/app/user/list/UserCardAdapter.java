/*
 * Shows a list of User objects as cards. onCreateViewHolder inflates the card layout once per
 * holder and caches its six child views in a UserCardViewHolder, so binding never searches the
 * layout again. onBindViewHolder then fills those views for one position, wires click listeners on
 * the row and its three buttons, and rounds the avatar. Every bind and count reads the users list
 * directly.
 */
package app.user.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

import listener.ActionClickListener;

public final class UserCardAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, not copied, so later changes to the caller's list are what later binds
     * and counts see; each index below its size must hold a User.
     */
    public final List users;

    public UserCardAdapter(List users) {
        this.users = users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // RecyclerView attaches the row itself, so the view is inflated against parent for its
        // layout params but not attached to it.
        View detailView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_user_cards, parent, false
        );
        UserCardViewHolder holder = new UserCardViewHolder(detailView);
        holder.avatarImage = detailView.findViewById(R.id.recycle_user_imageview);
        holder.usernameText = detailView.findViewById(R.id.recycle_user_name);
        holder.ageText = detailView.findViewById(R.id.cards_age);
        holder.actionButton = detailView.findViewById(R.id.cards_action);
        holder.positionButton = detailView.findViewById(R.id.cards_position);
        holder.detailButton = detailView.findViewById(R.id.cards_details);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * 1.绑定值
         * 2.绑定点击事件
         * 3.设置圆角
         * */
        UserCardViewHolder userCardViewHolder = (UserCardViewHolder) holder;
        User user = (User) users.get(position);
        userCardViewHolder.usernameText.setText(user.getUsername());
        // The number and the text are joined with no separator: age 25 gives "25years old".
        String ageresult = user.getAge() + "years old";
        userCardViewHolder.ageText.setText(ageresult);
        String imagurl = "img" + user.getImagurl(); //获取图片路径
        // The mipmap name is "img" plus the user's image value, e.g. value 7 gives img7;
        // getIdentifier returns 0 when this package has no such resource, and that 0 is still
        // passed to Glide.
        int id = holder.itemView.getContext().getResources().getIdentifier(
                imagurl, "mipmap", holder.itemView.getContext().getPackageName());
        Glide.with(holder.itemView.getContext()).load(id).into(userCardViewHolder.avatarImage);

        // Listeners capture position and user at bind time, so if items move without a rebind they
        // keep the old position.
        holder.itemView.setOnClickListener(new UserCardClickListener(userCardViewHolder, user, position));
        userCardViewHolder.positionButton.setOnClickListener(new PositionClickListener(position, 1));
        userCardViewHolder.actionButton.setOnClickListener(new ActionClickListener(userCardViewHolder, 5));
        // The detail button uses the other UserCardClickListener constructor, which also receives
        // the resolved resource id.
        userCardViewHolder.detailButton.setOnClickListener(new UserCardClickListener(id, user, userCardViewHolder));

        //圆角
        RoundedCornerTreatment topLeftCorner = new RoundedCornerTreatment();
        RoundedCornerTreatment topRightCorner = new RoundedCornerTreatment();
        RoundedCornerTreatment bottomRightCorner = new RoundedCornerTreatment();
        RoundedCornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(0);
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(0);
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0);
        EdgeTreatment topLeftEdge = new EdgeTreatment();
        EdgeTreatment topRightEdge = new EdgeTreatment();
        EdgeTreatment bottomRightEdge = new EdgeTreatment();
        EdgeTreatment bottomLeftEdge = new EdgeTreatment();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();

        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftSize = topLeftSize;
        builder.topRightSize = topRightSize;
        builder.bottomRightSize = bottomRightSize;
        builder.bottomLeftSize = bottomLeftSize;
        builder.topLeftEdge = topLeftEdge;
        builder.topRightEdge = topRightEdge;
        builder.bottomRightEdge = bottomRightEdge;
        builder.bottomLeftEdge = bottomLeftEdge;
        // Each setter below replaces the zero size assigned to the fields above with a 30-pixel
        // absolute size, so the setters must come after those assignments or the zero sizes would
        // remain.
        float cornerSize = 30.0f;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel userCard = builder.build();
        userCardViewHolder.avatarImage.setShapeAppearanceModel(userCard);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
