package limits

/** The owner of the 100-permit semaphore that LambdaDispatch kind 25 makes (d8.j_2). */
class ConcurrencyLimiter
