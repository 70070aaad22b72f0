/*
 * Holds a RemoteService and hands it out typed only as Object.
 */
package services;

public class ApiClient {
    private final RemoteService service;

    public ApiClient(RemoteService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
