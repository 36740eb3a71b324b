/*
 * Shows top-level comments (CommentData) in a RecyclerView and routes taps to a
 * CommentListListener. Each row shows the author's avatar, name and time, the rich-text content,
 * and a nested CommentListView of replies. Tapping your own comment or reply asks the listener to
 * copy its text, and tapping someone else's asks to reply to that comment or to that reply's
 * author. Tapping the avatar reports the author's id. Data comes in through setDataList, which
 * copies it, or through notifyDataChanged and notifyItemChanged, which adopt the caller's list.
 * The handlers call the listener directly, so it must be set before rows can be tapped.
 */
package com.cynoren.zijizhuang.ui.community.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.textutillib.RichTextView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;
import com.cynoren.zijizhuang.utils.DateUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.view.comment.CommentListView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used when binding to load avatars.
     */
    private Context mContext = null;
    /**
     * The adapter's own list until notifyDataChanged or notifyItemChanged replaces it with the
     * caller's list object.
     */
    private List<CommentData> mDataList = new ArrayList<>();
    private CommentListListener commentListListener;

    /**
     * position is always the adapter row. ReplyMoment targets the top-level comment itself.
     * RePlyComment targets a reply's author inside that comment, with commentId being the
     * top-level comment's id.
     */
    public interface CommentListListener {

        void ReplyMoment(int position, int momentId);

        void CopyMoment(String content);

        void RePlyComment(int position, int commentId, int customerId, String nickName);

        void clickHead(int customerId);

    }

    public void setItemClickListener(CommentListListener commentListListener) {
        this.commentListListener = commentListListener;
    }

    /**
     * 赋值给DataList
     *
     * @param dataList dataList
     */
    public void setDataList(List<CommentData> dataList) {
        // Clear followed by addAll keeps the current list object. A null argument throws.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged
     *
     * @param dataList data
     */
    public void notifyDataChanged(List<CommentData> dataList) {
        // Adopts the caller's list by reference and refreshes every row.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * notifyItemChanged(int position)
     *
     * @param dataList data
     */
    public void notifyItemChanged(List<CommentData> dataList, int position) {
        // Overloads RecyclerView's notifyItemChanged(int): adopts the caller's list, then redraws
        // only the given position.
        mDataList = dataList;
        notifyItemChanged(position);
    }

    /**
     * getDataList
     *
     * @return mDataList
     */
    public List<CommentData> getDataList() {
        return mDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CommentData commentData = mDataList.get(position);
        if (commentData != null) {
            ImageViewUtils.loadImage(mContext, commentData.getFrom_customer().getHead_image_url(), holder.imHead, 0);
            holder.tvName.setText(commentData.getFrom_customer().getNick_name());
            holder.tvTime.setText(DateUtil.formatNewStr(commentData.getFrom_customer().getCreated_at(),
                    "yyyy/MM/dd HH:mm"));
            holder.rtcContent.setRichText(commentData.getContent());
            final List<CommentsBean> commentsBeanList = commentData.getComments();
            // Reply click listeners and data are set only when replies exist; with none, the
            // nested list is hidden.
            if (commentsBeanList != null && commentsBeanList.size() > 0) {
                holder.commentList.setVisibility(View.VISIBLE);
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        // A reply written by the current user is copied. Anyone else's reply
                        // starts a reply to its author under this comment, passing the row
                        // position and the top-level comment id.
                        int customer_id = Preferences.getUserId();
                        CommentsBean commentsBean = commentsBeanList.get(commentPosition);
                        if (commentsBean.getFrom_customer().getId() == customer_id) {
                            commentListListener.CopyMoment(commentsBean.getContent());
                        } else {
                            commentListListener.RePlyComment(position, commentData.getId(),
                                    commentsBean.getFrom_customer().getId(),
                                    commentsBean.getFrom_customer().getNick_name());
                        }
                    }

                    // Tapping a user name inside the reply list does nothing here.
                    @Override
                    public void onClick(String userName) {

                    }
                });
                holder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position) {
                        // Here position is the reply's index, shadowing the row position. A long
                        // press acts only on the current user's own replies, copying their text,
                        // and does nothing on other people's replies.
                        int customer_id = Preferences.getUserId();
                        CommentsBean commentsBean = commentsBeanList.get(position);
                        if (commentsBean.getFrom_customer().getId() == customer_id) {
                            commentListListener.CopyMoment(commentsBean.getContent());
                        }
                    }
                });
                holder.commentList.setData(commentsBeanList);
            } else {
                holder.commentList.setVisibility(View.GONE);
            }
            // Tapping the comment body copies the text when the current user wrote it, and
            // otherwise starts a reply to the comment.
            holder.linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int customer_id = Preferences.getUserId();
                    if (commentData.getFrom_customer().getId() == customer_id) {
                        commentListListener.CopyMoment(commentData.getContent());
                    } else {
                        commentListListener.ReplyMoment(position, commentData.getId());
                    }
                }
            });

            holder.imHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the comment author's customer id.
                    commentListListener.clickHead(commentData.getFrom_customer().getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Gives zero rows when a caller has passed a null list to notifyDataChanged or
        // notifyItemChanged.
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_head)
        RoundedImageView imHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rtc_content)
        RichTextView rtcContent;
        @BindView(R.id.lin_content)
        LinearLayout linContent;
        @BindView(R.id.comment_list)
        CommentListView commentList;
        @BindView(R.id.digCommentBody)
        LinearLayout digCommentBody;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
