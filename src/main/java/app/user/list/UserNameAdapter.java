package app.user.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;

import java.util.List;

import shape.CornerRadius;
import shape.CornerShape;
import shape.EdgeShape;
import shape.ShapeBuilder;
import shape.ShapeModel;

public final class UserNameAdapter extends RecyclerView.Adapter {

    /**
     * This must be assigned before use, since getItemCount and onBindViewHolder read it without a
     * null check.
     */
    public List users;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View detailView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_user_name, parent, false
        );
        UserNameViewHolder holder = new UserNameViewHolder(detailView);
        // The avatar id in this layout is user_name_imageview, not the recycle_user_imageview used
        // by the other user layouts.
        holder.image = detailView.findViewById(R.id.user_name_imageview);
        holder.name = detailView.findViewById(R.id.recycle_user_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserNameViewHolder userNameViewHolder = (UserNameViewHolder) holder;
        // There is no null check, so a null element fails on the first getter.
        User user = (User) users.get(position);

        //2.绑定为值holder
        userNameViewHolder.name.setText(user.getUsername());
        String imagurl = "img" + user.getImagurl(); //获取图片路径
        // This resolves to 0 when no mipmap matches.
        int id = holder.itemView.getContext().getResources().getIdentifier(imagurl, "mipmap", holder.itemView.getContext().getPackageName());
        Glide.with(holder.itemView.getContext()).load(id).into(userNameViewHolder.image);

        //3.绑定点击事件
        holder.itemView.setOnClickListener(new HolderClickListener(userNameViewHolder, user, 2));

        //4.设置圆角框
        CornerShape topLeftCorner = new CornerShape(0);
        CornerShape topRightCorner = new CornerShape(0);
        CornerShape bottomRightCorner = new CornerShape(0);
        CornerShape bottomLeftCorner = new CornerShape(0);
        CornerRadius topLeftSize = new CornerRadius(0);
        CornerRadius topRightSize = new CornerRadius(0);
        CornerRadius bottomRightSize = new CornerRadius(0);
        CornerRadius bottomLeftSize = new CornerRadius(0);
        EdgeShape topLeftEdge = new EdgeShape(0);
        EdgeShape topRightEdge = new EdgeShape(0);
        EdgeShape bottomRightEdge = new EdgeShape(0);
        EdgeShape bottomLeftEdge = new EdgeShape(0);
        ShapeBuilder builder = new ShapeBuilder(0);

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
        // This is 20, the same as the detail list.
        float cornerSize = 20.0f;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        // The shape is rebuilt on every bind, so recycled holders always get it reapplied.
        ShapeModel shapeModel = builder.build();
        userNameViewHolder.image.setShapeAppearanceModel(shapeModel);
    }

    @Override
    public int getItemCount() {
        //获取size
        return users.size();
    }
}
