package com.telretix.app.mocktest.model.mock_package;

/**
 * The user's own packages, in the same form as PackageResponse.
 */
public class MyPackageResponse extends PackageResponse {
}
