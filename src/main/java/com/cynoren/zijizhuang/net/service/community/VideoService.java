/*
 * Retrofit endpoints for material items: a paged list filtered by order, type, keyword and
 * recommend, with null filters omitted, and one item by id.
 */
package com.cynoren.zijizhuang.net.service.community;

import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoService {

    @GET("material?")
    Observable<VideoListResponse> GetVideoList(
            @Query("created_at_order") String created_at_order,
            @Query("type") String type,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("recommend") Boolean recommend
    );

    /**
     * LikeService, MarkService and CommentService extend this same material/{id} path for likes,
     * marks and comments.
     */
    @GET("material/{videoId}")
    Observable<VideoData> GetVideoDetail(
            @Path("videoId") int videoId
    );
}
