/*
 * Shows users as rows of avatar and name. onCreateViewHolder inflates the name layout and stores
 * its image and name views in a UserNameViewHolder. onBindViewHolder fills them from the User at
 * that position, sets a HolderClickListener on the row with the value 2, where the compact adapter
 * passes 1, and rounds the avatar with 20-pixel corners. The users field must be assigned before
 * the RecyclerView asks for the count.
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

public final class UserNameAdapter extends RecyclerView.Adapter {

    public List users;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View detailView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_user_name, parent, false
        );
        UserNameViewHolder holder = new UserNameViewHolder(detailView);
        // The avatar uses the id user_name_imageview here, unlike the other row layouts, while the
        // name shares recycle_user_name with them.
        holder.image = detailView.findViewById(R.id.user_name_imageview);
        holder.name = detailView.findViewById(R.id.recycle_user_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserNameViewHolder userNameViewHolder = (UserNameViewHolder) holder;
        // Every element must be a non-null User; unlike the detail adapter, there is no null
        // branch.
        User user = (User) users.get(position);

        //2.绑定为值holder
        userNameViewHolder.name.setText(user.getUsername());
        String imagurl = "img" + user.getImagurl(); //获取图片路径
        // The mipmap name is "img" plus the user's image value, e.g. value 7 gives img7; a missing
        // resource yields id 0, which Glide still receives.
        int id = holder.itemView.getContext().getResources().getIdentifier(imagurl, "mipmap", holder.itemView.getContext().getPackageName());
        Glide.with(holder.itemView.getContext()).load(id).into(userNameViewHolder.image);

        //3.绑定点击事件
        holder.itemView.setOnClickListener(new HolderClickListener(userNameViewHolder, user, 2));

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
        // Each setter replaces the zero size from the field assignments with a 20-pixel absolute
        // size, so the setters must stay after those assignments.
        float cornerSize = 20.0f;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        // A new model is built on every bind, with the same rounding for every row.
        ShapeAppearanceModel shapeModel = builder.build();
        userNameViewHolder.image.setShapeAppearanceModel(shapeModel);
    }

    /**
     * Reads the size on each call; throws NullPointerException while users is null.
     */
    @Override
    public int getItemCount() {
        //获取size
        return users.size();
    }
}
