/*
 * Retrofit description of the server's endpoints: two form-encoded POSTs for login and password
 * change, and six GETs, most keyed by a region code. Each call returns an RxJava Observable of a
 * BaseResponse wrapping the entity, and the caller picks threads with subscribeOn and observeOn.
 * REQUESTMAP is one mutable static map; RetrofitHelper adds its entries as query parameters to
 * every request.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.EntryDayEntity;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.index.entity.VideoCountEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.dravevel.android.emergency.more.cultural.entity.CulturalListEntity;
import com.dravevel.android.emergency.more.scenic.entity.SceneryCountEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface HttpApiService {
    /**
     * Parameters sent with every request (appKey after login); RetrofitHelper joins them in.
     */
    Map<String, String> REQUESTMAP = new HashMap<>();

    /**
     * The fields go in the form body; LoginActivity sends pwd already encrypted twice by DesUtils.
     */
    @FormUrlEncoded
    @POST("app/login")
    Observable<BaseResponse<UserEntity>> login(@Field("phone") String phone, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("app/updatePassword")
    Observable<BaseResponse<UserEntity>> updatePassword(@Field("phone") String phone, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    @GET("app/entryDay")
    Observable<BaseResponse<EntryDayEntity>> getEntryDay(@Query("region") String region);

    /**
     * MonitorFragment reads the response's datas list, with one ScenerySevenEntity per day.
     */
    @GET("app/scenerySeven")
    Observable<BaseResponse<ScenerySevenEntity>> getScenerySeven(@Query("region") String region);

    @GET("app/resourceCount")
    Observable<BaseResponse<ResourceCountEntity>> getResourceCount(@Query("region") String region);

    @GET("app/videoCount")
    Observable<BaseResponse<VideoCountEntity>> getVideoCount(@Query("region") String region);

    /**
     * Paging values are passed as strings and sent as query text; Retrofit leaves out a parameter
     * whose argument is null.
     */
    @GET("app/culturalList")
    Observable<BaseResponse<CulturalListEntity>> getCulturalList(@Query("level") String level, @Query("keyWord") String keyWord,
                                                                 @Query("pageSize") String pageSize, @Query("pageNo") String pageNo,
                                                                 @Query("region") String region);

    @GET("app/culturalStatistics")
    Observable<BaseResponse<SceneryCountEntity>> getCulturalStatistics(@Query("region") String region);
}
