package limits

/** The owner of the 100-permit semaphore that LambdaDispatch kind 25 makes (Semaphore). */
class ConcurrencyLimiter
