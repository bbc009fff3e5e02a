package async

typealias PendingResult = p4.w_2
