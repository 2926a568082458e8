package service

/** Holds the service that LambdaDispatch kind 19 fetches through (an api.ServiceApi). */
class ServiceHolder(val api: Any?)
