/*
 * Shows users as rows with avatar, name and about text. onCreateViewHolder inflates the detail
 * layout and keeps the three views in a UserDetailViewHolder. onBindViewHolder fills them from the
 * User at that position, or clears them and removes the click listener when that element is null.
 * In both cases it rounds the avatar with 20-pixel corners. The users field must be assigned
 * before the RecyclerView asks for the count.
 */
package app.user.list;

import android.util.Log;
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

public final class UserDetailAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before the adapter is used; null elements are allowed and are shown as a blank
     * row.
     */
    public List users;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
//        获取视图，创建视图管理类，给视图管理类中的控件赋值
//        onCreateViewHolder一般返回值为相应的继承RecyclerView.ViewHolder的自定ViewHolder
        View detailView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_user_detail, parent, false
        );
        UserDetailViewHolder holder = new UserDetailViewHolder(detailView);
        holder.image = detailView.findViewById(R.id.recycle_user_imageview);
        holder.name = detailView.findViewById(R.id.recycle_user_detail_name);
        holder.about = detailView.findViewById(R.id.recycle_user_detail_about);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * 1.判空
         * 2.绑定为值holder
         * 3.绑定点击事件
         * 4.设置圆角框
         * */
        UserDetailViewHolder userDetailViewHolder = (UserDetailViewHolder) holder;
        // This is null only when the list holds a null element; an index outside the list throws
        // instead.
        User user = (User) users.get(position);

        //1.判空
        if (user != null) {
            //2.绑定为值holder
            String imagurl = "img" + user.getImagurl(); //获取图片路径
            // The mipmap name is "img" plus the user's image value, e.g. value 7 gives img7;
            // getIdentifier returns 0 when no such resource exists in this package.
            int id = holder.itemView.getContext().getResources().getIdentifier(imagurl, "mipmap", holder.itemView.getContext().getPackageName());
            // Logs the raw image value, not the resolved id, at debug level.
            Log.d("不为空", "onBindViewHolder: " + user.getImagurl());
            Glide.with(holder.itemView.getContext()).load(id).into(userDetailViewHolder.image);
            // A null username or about text leaves that TextView empty rather than failing.
            String name = user.getUsername();
            userDetailViewHolder.name.setText(name);
            String about = user.getAboutme();
            userDetailViewHolder.about.setText(about);

            //3.绑定点击事件
            holder.itemView.setOnClickListener(new DetailClickListener(user, id, userDetailViewHolder));
        } else {
            // A recycled holder must not keep the previous user's views and click.
            userDetailViewHolder.image.setImageDrawable(null);
            userDetailViewHolder.name.setText(null);
            userDetailViewHolder.about.setText(null);
            holder.itemView.setOnClickListener(null);
        }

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
        // This runs for null and non-null users alike, so a blanked row still keeps the rounded
        // avatar frame.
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
        // 20 pixels here, against 30 in the card and compact rows; each setter replaces the zero
        // size from the field assignments, so the setters must follow them.
        float cornerSize = 20.0f;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel shapeModel = builder.build();
        userDetailViewHolder.image.setShapeAppearanceModel(shapeModel);
    }

    /**
     * Throws NullPointerException while users is still null.
     */
    @Override
    public int getItemCount() {
//        获取size
        return users.size();
    }
}
