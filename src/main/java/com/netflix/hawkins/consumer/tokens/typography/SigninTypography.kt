package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** An instruction above a field: the label style. */
val InstructionTypography: TypographySource get() = LabelTypography

/** A dialog's message: the body style. */
val MessageTypography: TypographySource get() = BodyTypography

/** Body and label text under the names the welcome screen uses. */
val TypographyBody: TypographySource get() = BodyTypography
val TypographyLabel: TypographySource get() = LabelTypography
