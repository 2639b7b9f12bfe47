package com.telretix.app.mocktest.model.mock_package;

/**
 * The body of the package and bookmark requests: the kind of list, and the tutor and category
 * that filter it (null or "" for none).
 */
public class PackageRequest {
    private String type;
    private Integer tutor_id;
    private String category_id;

    public PackageRequest(String type, Integer tutorId, String categoryId) {
        this.type = type;
        this.tutor_id = tutorId;
        this.category_id = categoryId;
    }
}
