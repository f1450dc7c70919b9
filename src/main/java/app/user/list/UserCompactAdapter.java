/*
 * Shows users as compact rows of avatar and name. onCreateViewHolder inflates the compact layout
 * through ViewUtils and stores the image and name views in a UserCompactViewHolder.
 * onBindViewHolder fills them from the User at that position, sets a HolderClickListener on the
 * whole row with the value 1, and rounds the avatar with 30-pixel corners. The users field has no
 * constructor and must be assigned before the RecyclerView asks for the item count.
 */
package app.user.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.dranemex.kjlajfgnrty.util.ViewUtils;

import java.util.List;

public final class UserCompactAdapter extends RecyclerView.Adapter {
    /**
     * UserCompact
     * 适配器
     * */
    public List users;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Inflation is handed to ViewUtils with the context, the row layout and the parent; the
        // returned view becomes the holder's itemView.
        View detailView = ViewUtils.getInflaterView(
                parent.getContext(), R.layout.recycle_item_user_compact, parent
        );
        UserCompactViewHolder holder = new UserCompactViewHolder(detailView);
        holder.image = detailView.findViewById(R.id.recycle_user_imageview);
        holder.name = detailView.findViewById(R.id.recycle_user_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserCompactViewHolder userCompactViewHolder = (UserCompactViewHolder) holder;
        User user = (User) users.get(position);

        //2.绑定为值holder
        String imagurl = "img" + user.getImagurl(); //获取图片路径
        // The mipmap name is "img" plus the user's image value, e.g. value 7 gives img7; a name
        // with no matching resource in this package yields id 0, which Glide still receives.
        int id = holder.itemView.getContext().getResources().getIdentifier(imagurl, "mipmap",
                holder.itemView.getContext().getPackageName());
        Glide.with(holder.itemView.getContext()).load(id).into(userCompactViewHolder.image);
        // One trailing space is appended, so a username "Ann" is shown as "Ann ".
        String name = user.getUsername() + " ";
        userCompactViewHolder.name.setText(name);

        //3.绑定点击事件
        holder.itemView.setOnClickListener(new HolderClickListener(userCompactViewHolder, user, 1));

        //4.设置圆角框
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
        // Each setter replaces the zero size assigned to the builder fields above with a 30-pixel
        // absolute size, so these calls must stay after those assignments.
        float cornerSize = 30.0f;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel shapeModel = builder.build();
        userCompactViewHolder.image.setShapeAppearanceModel(shapeModel);
    }

    /**
     * Reads the list size on every call; while users is still null this throws
     * NullPointerException.
     */
    @Override
    public int getItemCount() {
        //获取size
        return users.size();
    }
}
