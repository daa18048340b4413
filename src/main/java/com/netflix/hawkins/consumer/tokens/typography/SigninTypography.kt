package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** An instruction above a field: the label style. */
val InstructionTypography: TypographySource get() = LabelTypography

/** A dialog's message: the body style. */
val MessageTypography: TypographySource get() = BodyTypography
