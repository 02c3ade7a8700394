package com.valdebex.nofriends.api;

public class ApiConstant {

    /**
     * Root for every ApiService path. Retrofit's baseUrl requires the trailing slash.
     */
    public static final String BASE_SERVER_URL = "https://api.example/";
}
