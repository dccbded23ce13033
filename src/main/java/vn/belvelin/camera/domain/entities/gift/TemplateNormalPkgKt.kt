package vn.belvelin.camera.domain.entities.gift

// Fills the template placeholders of each package's content with the given values
fun List<TemplateNormalPkg>.applyVariables(variableTemplate: VariableTemplate) {
    // Mutates each element, so running it twice on the same list finds no placeholders left.
    this.forEach {
        // For example, day 7 turns "{day} days" into "7 days"; unknown placeholders stay as
        // written.
        it.content = it.content
            .replace("{day}", variableTemplate.day.toString())
            .replace("{type_storage}", variableTemplate.typeStorage)
            .replace("{quality}", variableTemplate.quality)
    }
}
