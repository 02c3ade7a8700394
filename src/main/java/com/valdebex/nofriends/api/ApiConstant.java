package com.valdebex.nofriends.api;

public class ApiConstant {

    /**
     * Root for every ApiService path. Retrofit's baseUrl requires the trailing slash.
     * The system property nofriends.server.url points it at another server.
     */
    public static final String BASE_SERVER_URL = System.getProperty("nofriends.server.url", "https://api.example/");
}
