// Stand-in for FlutterFire Messaging's background service (its shared executor).
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
    public static final FlutterFirebaseMessagingBackgroundExecutor C = new FlutterFirebaseMessagingBackgroundExecutor();
}
