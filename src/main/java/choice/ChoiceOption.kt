package choice

/** The two-choice row's option: a payment method (only Alipay and WeChat Pay, ordinals 0 and 1). */
typealias ChoiceOption = app.billing.PayMethod
